// Stand-in for the SegmentView library wrapper: a row of segment labels.
package segmentviewwrapper;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class segmentViewWrapper {
	private BA ba;
	private String ev;
	private LinearLayout row;
	private final GradientDrawable bg = new GradientDrawable();
	private int selected, borderWidth, borderColor, selectedText = 0xFFFFFFFF, unselectedText = 0xFF000000, indicator;
	private float textSize = 14;

	public void _initialize(BA ba, Object callback, String eventName) {
		this.ba = ba;
		ev = eventName.toLowerCase();
	}

	public void DesignerCreateView(PanelWrapper base, LabelWrapper lbl, Map props) {
		ViewGroup g = base.getObject();
		row = new LinearLayout(g.getContext());
		g.addView(row, new BALayout.LayoutParams(0, 0, -1, -1));
		row.setBackground(bg);
	}

	public void setBorderWidth(int w) {
		borderWidth = w;
		bg.setStroke(borderWidth, borderColor);
	}

	public void setBorderColor(int c) {
		borderColor = c;
		bg.setStroke(borderWidth, borderColor);
	}

	public void setSegmentBackgroundColor(int c) {
		bg.setColor(c);
	}

	public void setSegmentTextSize(float s) {
		textSize = s;
		update();
	}

	public void setSelectedTextColor(int c) {
		selectedText = c;
		update();
	}

	public void setUnselectedTextColor(int c) {
		unselectedText = c;
		update();
	}

	public void setIndicatorColor(int c) {
		indicator = c;
		update();
	}

	public void setMenuList(java.util.List list) {
		row.removeAllViews();
		for (int i = 0; i < list.size(); i++) {
			final int index = i;
			TextView t = new TextView(row.getContext());
			t.setGravity(Gravity.CENTER);
			t.setText(String.valueOf(list.get(i)));
			t.setOnClickListener(v -> {
				setSelectedIndex(index);
				ba.raiseEvent(this, ev + "_segment_clicked", index);
			});
			row.addView(t, new LinearLayout.LayoutParams(0, -1, 1));
		}
		update();
	}

	public void setSelectedIndex(int i) {
		selected = i;
		update();
	}

	private void update() {
		for (int i = 0; i < row.getChildCount(); i++) {
			TextView t = (TextView) row.getChildAt(i);
			t.setTextSize(textSize);
			t.setTextColor(i == selected ? selectedText : unselectedText);
			t.setBackgroundColor(i == selected ? indicator : 0);
		}
	}
}
