// Stand-in for the AnimatedGifView library: shows the first frame of the GIF in an ImageView.
package com.datasteam.b4a.controls;

import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import java.io.InputStream;

/**
 * Ignores play and shows only the first decoded frame, where the AnimatedGifView library animates
 * the GIF.
 */
public class AnimatedGifViewWrapper {
	private ImageView iv;

	public void _initialize(BA ba, Object callback, String eventName) {
	}

	public void DesignerCreateView(PanelWrapper base, LabelWrapper lbl, Map props) {
		ViewGroup g = base.getObject();
		iv = new ImageView(g.getContext());
		g.addView(iv, new BALayout.LayoutParams(0, 0, -1, -1));
	}

	public void Load(String dir, String file, boolean play) throws Exception {
		try (InputStream in = (InputStream) File.OpenInput(dir, file).getObject()) {
			iv.setImageBitmap(BitmapFactory.decodeStream(in));
		}
	}
}
