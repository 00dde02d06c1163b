// Stand-in for DonManfred's AHBottomNavigation wrapper: a row of tab buttons with icon and title.
package de.donmanfred;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import java.util.ArrayList;

public class BottomNavigationViewWrapper {
	private BA ba;
	private String ev;
	private LinearLayout row;
	private final ArrayList<BottomNavigationItemWrapper> items = new ArrayList<>();
	private int selected, activeColor = 0xFFFFFFFF, inactiveColor = 0xFF9E9E9E;
	private boolean withText = true;
	private float activeSize = 14, inactiveSize = 12;

	public void _initialize(BA ba, Object callback, String eventName) {
		this.ba = ba;
		ev = eventName.toLowerCase();
	}

	public void DesignerCreateView(PanelWrapper base, LabelWrapper lbl, Map props) {
		ViewGroup g = base.getObject();
		row = new LinearLayout(g.getContext());
		g.addView(row, new BALayout.LayoutParams(0, 0, -1, -1));
	}

	public void setItemActiveColorWithoutColoredBackground(int c) {
		activeColor = c;
		update();
	}

	public void setColor(int c) {
		row.setBackgroundColor(c);
	}

	/**
	 * The flag is ignored by this empty body, whereas AHBottomNavigation tints the whole bar with
	 * the selected item's color when it is set.
	 */
	public void isColoredBackground(boolean b) {
	}

	public void isWithText(boolean b) {
		withText = b;
		update();
	}

	public void setTextActiveSize(float s) {
		activeSize = s;
		update();
	}

	public void setTextInactiveSize(float s) {
		inactiveSize = s;
		update();
	}

	public void addTab(BottomNavigationItemWrapper item) {
		int i = items.size();
		items.add(item);
		TextView t = new TextView(row.getContext());
		t.setGravity(Gravity.CENTER);
		t.setCompoundDrawablesWithIntrinsicBounds(null, item.icon, null, null);
		t.setOnClickListener(v -> selectTab(i));
		row.addView(t, new LinearLayout.LayoutParams(0, -1, 1));
		update();
	}

	public void selectTab(int i) {
		selected = i;
		update();
		ba.raiseEvent(this, ev + "_onnavigationitemclick", i);
	}

	private void update() {
		for (int i = 0; i < items.size(); i++) {
			TextView t = (TextView) row.getChildAt(i);
			boolean on = i == selected;
			t.setText(withText ? items.get(i).title : "");
			t.setTextSize(on ? activeSize : inactiveSize);
			t.setTextColor(on ? activeColor : inactiveColor);
		}
	}
}
