// Stand-in for the B4A core runtime's B4AApplication, written for this app's calls.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4AApplication {
	static Context ctx() {
		return BA.applicationContext;
	}

	public static CanvasWrapper.BitmapWrapper getIcon() {
		Drawable d = ctx().getApplicationInfo().loadIcon(ctx().getPackageManager());
		int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : 96, h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : 96;
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		d.setBounds(0, 0, w, h);
		d.draw(new Canvas(b));
		CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
		bw.setObject(b);
		return bw;
	}

	public static String getLabelName() {
		return ctx().getApplicationInfo().loadLabel(ctx().getPackageManager()).toString();
	}

	public static String getPackageName() {
		return ctx().getPackageName();
	}

	public static int getVersionCode() {
		try {
			return ctx().getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
		} catch (Exception e) {
			throw BA.rethrow(e);
		}
	}
}
