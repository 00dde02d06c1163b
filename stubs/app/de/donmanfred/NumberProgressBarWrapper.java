// Stand-in for DonManfred's NumberProgressBar wrapper: a horizontal ProgressBar with its figure as text.
package de.donmanfred;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class NumberProgressBarWrapper {
	private BA ba;
	private String ev;
	private ViewGroup base;
	private ProgressBar pb;
	private TextView tv;
	private String suffix = "%";

	public void _initialize(BA ba, Object callback, String eventName) {
		this.ba = ba;
		ev = eventName.toLowerCase();
	}

	public void DesignerCreateView(PanelWrapper panel, LabelWrapper lbl, Map props) {
		base = panel.getObject();
		LinearLayout row = new LinearLayout(base.getContext());
		base.addView(row, new BALayout.LayoutParams(0, 0, -1, -1));
		pb = new ProgressBar(base.getContext(), null, android.R.attr.progressBarStyleHorizontal);
		pb.setMax(100);
		tv = new TextView(base.getContext());
		row.addView(pb, new LinearLayout.LayoutParams(0, -2, 1));
		row.addView(tv);
		setProgress(0);
	}

	public void setProgress(int p) {
		boolean changed = p != pb.getProgress();
		pb.setProgress(p);
		tv.setText(p + suffix);
		if (changed)
			ba.raiseEvent(this, ev + "_onprogresschange", p, pb.getMax());
	}

	public void setSuffix(String s) {
		suffix = s;
		tv.setText(pb.getProgress() + s);
	}

	public void setProgressTextVisible(boolean b) {
		tv.setVisibility(b ? View.VISIBLE : View.GONE);
	}

	public void setProgressTextSize(float s) {
		tv.setTextSize(s);
	}

	/**
	 * This sets the height of the whole ProgressBar, not only of the reached part that
	 * NumberProgressBar draws separately.
	 */
	public void setReachedBarHeight(int h) {
		pb.setLayoutParams(new LinearLayout.LayoutParams(0, h, 1));
	}

	public void setVisible(boolean b) {
		base.setVisibility(b ? View.VISIBLE : View.GONE);
	}
}
