// Stand-in for the RSPopupMenu library, over android.widget.PopupMenu.
package com.rootsoft.rspopupmenu;

import android.view.View;
import android.widget.PopupMenu;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class RSPopupMenu {
	private PopupMenu pm;

	public void Initialize(BA ba, String eventName, ConcreteViewWrapper anchor) {
		String ev = eventName.toLowerCase();
		View v = anchor.getObject();
		pm = new PopupMenu(v.getContext(), v);
		pm.setOnMenuItemClickListener(i -> Boolean.TRUE.equals(ba.raiseEvent(this, ev + "_menuitemclick", i.getItemId())));
		pm.setOnDismissListener(m -> ba.raiseEvent(this, ev + "_dismiss"));
	}

	public void Show() {
		pm.show();
	}

	public PopupMenu getObject() {
		return pm;
	}
}
