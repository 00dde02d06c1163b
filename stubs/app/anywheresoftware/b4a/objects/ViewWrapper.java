// Stand-in for the B4A core runtime's ViewWrapper, written for this app's calls.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	static final int KEEP = Integer.MIN_VALUE;
	protected BA ba;

	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		this.ba = ba;
		wire(getObject(), ba, eventName.toLowerCase(BA.cul));
	}

	static void wire(View v, BA ba, String ev) {
		// Only the _click event is wired here, and only when that sub exists; the runtime's
		// ViewWrapper also wires _longclick.
		if (ba.subExists(ev + "_click")) v.setOnClickListener(x -> ba.raiseEvent(x, ev + "_click"));
	}

	// the view's BALayout.LayoutParams; a detached copy when it has other params
	static BALayout.LayoutParams lp(View v) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p instanceof BALayout.LayoutParams) return (BALayout.LayoutParams) p;
		return new BALayout.LayoutParams(v.getLeft(), v.getTop(), p == null ? v.getWidth() : p.width, p == null ? v.getHeight() : p.height);
	}

	static void pos(View v, int l, int t, int w, int h) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		BALayout.LayoutParams b = lp(v);
		if (l != KEEP) b.left = l;
		if (t != KEEP) b.top = t;
		if (w != KEEP) b.width = w;
		if (h != KEEP) b.height = h;
		if (p != null && p != b) {
			p.width = b.width;
			p.height = b.height;
		}
		v.setLayoutParams(p == null ? b : p);
	}

	public int getLeft() { return lp(getObject()).left; }
	public int getTop() { return lp(getObject()).top; }
	public int getWidth() { return lp(getObject()).width; }
	public int getHeight() { return lp(getObject()).height; }
	public void setLeft(int v) { pos(getObject(), v, KEEP, KEEP, KEEP); }
	public void setTop(int v) { pos(getObject(), KEEP, v, KEEP, KEEP); }
	public void setWidth(int v) { pos(getObject(), KEEP, KEEP, v, KEEP); }
	public void setHeight(int v) { pos(getObject(), KEEP, KEEP, KEEP, v); }

	/**
	 * The duration is ignored and the view jumps straight to its new bounds, while the runtime
	 * animates the change over that many milliseconds.
	 */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		pos(getObject(), left, top, width, height);
	}

	public void setVisible(boolean b) { getObject().setVisibility(b ? View.VISIBLE : View.GONE); }
	public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
	public void setTag(Object o) { getObject().setTag(o); }
	public Object getTag() { return getObject().getTag(); }
	public void setColor(int color) { getObject().setBackgroundColor(color); }
}
