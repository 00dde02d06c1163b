// Stand-in for the B4A core runtime's ImageViewWrapper, written for this app's calls.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	public void setBitmap(Bitmap b) { getObject().setImageBitmap(b); }
}
