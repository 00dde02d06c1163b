// Stand-in for the B4A core runtime's BALayout (absolute layout), written for this app's calls.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
	public BALayout(Context context) {
		super(context);
	}

	/**
	 * Ignores the scale, while the B4A BALayout keeps it in a static field.
	 */
	public static void setDeviceScale(float scale) {
	}

	@Override
	protected void onMeasure(int ws, int hs) {
		int w = 0, h = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (c.getVisibility() == GONE) continue;
			ViewGroup.LayoutParams p = c.getLayoutParams();
			c.measure(spec(p.width, ws), spec(p.height, hs));
			w = Math.max(w, pos(c, true) + c.getMeasuredWidth());
			h = Math.max(h, pos(c, false) + c.getMeasuredHeight());
		}
		setMeasuredDimension(resolveSize(w, ws), resolveSize(h, hs));
	}

	private static int spec(int size, int parent) {
		if (size >= 0) return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
		return MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(parent), size == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
	}

	private static int pos(View c, boolean left) {
		ViewGroup.LayoutParams p = c.getLayoutParams();
		return p instanceof LayoutParams ? (left ? ((LayoutParams) p).left : ((LayoutParams) p).top) : 0;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (c.getVisibility() == GONE) continue;
			int x = pos(c, true), y = pos(c, false);
			c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
		}
	}

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left, top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}
}
