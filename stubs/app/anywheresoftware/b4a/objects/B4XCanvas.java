// Stand-in for the B4A core runtime's B4XCanvas (draws on a bitmap the size of the view), written for this app's calls.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class B4XCanvas {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Bitmap bmp;
	private Canvas cvs;
	private B4XRect target;
	private float density;

	/**
	 * Draws into an off-screen bitmap sized from the view's layout params, visible only through
	 * CreateBitmap; the B4X B4XCanvas draws onto the view itself, shown after Invalidate.
	 */
	public void Initialize(B4XViewWrapper view) {
		View v = (View) view.getObject();
		BALayout.LayoutParams lp = ViewWrapper.lp(v);
		density = v.getResources().getDisplayMetrics().density;
		bmp = Bitmap.createBitmap(Math.max(1, lp.width), Math.max(1, lp.height), Bitmap.Config.ARGB_8888);
		cvs = new Canvas(bmp);
		target = new B4XRect(0, 0, bmp.getWidth(), bmp.getHeight());
	}

	private void font(B4XViewWrapper.B4XFont f) {
		paint.setTypeface(f.typeface);
		paint.setTextSize(f.textSize * density);
	}

	public B4XRect MeasureText(String text, B4XViewWrapper.B4XFont font) {
		font(font);
		Rect r = new Rect();
		paint.getTextBounds(text, 0, text.length(), r);
		return new B4XRect(r.left, r.top, r.right, r.bottom);
	}

	public B4XRect getTargetRect() { return target; }

	public void DrawText(BA ba, String text, float x, float y, B4XViewWrapper.B4XFont font, int color, Paint.Align align) {
		font(font);
		paint.setColor(color);
		paint.setTextAlign(align);
		cvs.drawText(text, x, y, paint);
	}

	public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
		B4XViewWrapper.B4XBitmapWrapper b = new B4XViewWrapper.B4XBitmapWrapper();
		b.setObject(bmp);
		return b;
	}

	public void Release() { cvs = null; }

	public static class B4XRect {
		public float left, top, right, bottom;

		public B4XRect(float left, float top, float right, float bottom) {
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}

		public float getCenterX() { return (left + right) / 2; }
		public float getHeight() { return bottom - top; }
		public float getTop() { return top; }
	}
}
