// Stand-in for the B4A core runtime's PanelWrapper, written for this app's calls.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void AddView(View v, int left, int top, int width, int height) {
		getObject().addView(v, new BALayout.LayoutParams(left, top, width, height));
	}

	public void LoadLayout(String name, BA ba) throws Exception {
		LayoutBuilder.loadLayout(ba, getObject(), name);
	}
}
