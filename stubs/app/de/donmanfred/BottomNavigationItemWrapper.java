// Stand-in for DonManfred's AHBottomNavigation item wrapper: a title and a drawable found by name.
package de.donmanfred;

import android.content.Context;
import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.BA;

public class BottomNavigationItemWrapper {
	String title;
	Drawable icon;

	public void Initialize(BA ba, String title, int color, String drawableName) {
		Context c = ba.context;
		this.title = title;
		icon = c.getDrawable(c.getResources().getIdentifier(drawableName, "drawable", c.getPackageName()));
	}

	public BottomNavigationItemWrapper getObject() {
		return this;
	}
}
