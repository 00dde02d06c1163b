// Stand-in for the B4A core runtime's TypefaceWrapper, written for this app's calls.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper {
	static Typeface fa;

	public static Typeface getFONTAWESOME() {
		if (fa == null)
			fa = Typeface.createFromAsset(BA.applicationContext.getAssets(), "fontawesome-webfont.ttf");
		return fa;
	}
}
