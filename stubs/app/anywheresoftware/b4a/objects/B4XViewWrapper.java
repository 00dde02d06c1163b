// Stand-in for the B4A core runtime's B4XViewWrapper (with XUI, B4XFont, B4XBitmapWrapper), written for this app's calls.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
	private View v() { return (View) getObject(); }

	/**
	 * The duration is ignored and the view moves at once, while B4X animates the change over
	 * duration milliseconds.
	 */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		ViewWrapper.pos(v(), left, top, width, height);
	}

	public void LoadLayout(String name, BA ba) throws Exception {
		LayoutBuilder.loadLayout(ba, (ViewGroup) getObject(), name);
	}

	public void setTag(Object o) { v().setTag(o); }
	public Object getTag() { return v().getTag(); }
	public int getWidth() { return ViewWrapper.lp(v()).width; }
	public int getHeight() { return ViewWrapper.lp(v()).height; }

	public static class XUI {
		public B4XViewWrapper CreatePanel(BA ba, String eventName) {
			BALayout p = new BALayout(LayoutBuilder.context(ba));
			B4XViewWrapper w = new B4XViewWrapper();
			w.setObject(p);
			return w;
		}

		public B4XFont CreateFont(Typeface typeface, float size) { return new B4XFont(typeface, size); }
	}

	public static class B4XFont {
		public final Typeface typeface;
		public final float textSize;

		public B4XFont(Typeface typeface, float textSize) {
			this.typeface = typeface;
			this.textSize = textSize;
		}
	}

	public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
	}
}
