// Stand-in for DonManfred's Universal Image Loader display options builder: stores the options.
package de.donmanfred;

import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.BA;
import java.util.HashMap;

public class uilOptions {
	final HashMap<String, Object> options = new HashMap<>();

	public void Initialize(BA ba) {
		options.clear();
	}

	private uilOptions set(String k, Object v) {
		options.put(k, v);
		return this;
	}

	public uilOptions bitmapConfig565() {
		return set("bitmapConfig", "RGB_565");
	}

	public uilOptions cacheInMemory(boolean b) {
		return set("cacheInMemory", b);
	}

	public uilOptions cacheOnDisc(boolean b) {
		return set("cacheOnDisc", b);
	}

	public uilOptions delayBeforeLoading(int ms) {
		return set("delayBeforeLoading", ms);
	}

	public uilOptions RoundedBitmapDisplayer(int radius, int margin) {
		return set("displayer", "rounded " + radius + " " + margin);
	}

	public uilOptions CircleBitmapDisplayer(int color, float stroke) {
		return set("displayer", "circle " + color + " " + stroke);
	}

	public uilOptions showImageForEmptyUri(Drawable d) {
		return set("emptyUri", d);
	}

	public uilOptions showImageOnLoading(Drawable d) {
		return set("onLoading", d);
	}

	public uilOptions showImageOnFail(Drawable d) {
		return set("onFail", d);
	}

	public uilOptions build() {
		return this;
	}
}
