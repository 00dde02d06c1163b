// Stand-in for DonManfred's Universal Image Loader display options builder: the options are never read, so nothing is stored.
package de.donmanfred;

import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.BA;

public class uilOptions {
	public void Initialize(BA ba) {
	}

	public uilOptions bitmapConfig565() {
		return this;
	}

	public uilOptions cacheInMemory(boolean b) {
		return this;
	}

	public uilOptions cacheOnDisc(boolean b) {
		return this;
	}

	public uilOptions delayBeforeLoading(int ms) {
		return this;
	}

	public uilOptions RoundedBitmapDisplayer(int radius, int margin) {
		return this;
	}

	public uilOptions CircleBitmapDisplayer(int color, float stroke) {
		return this;
	}

	public uilOptions showImageForEmptyUri(Drawable d) {
		return this;
	}

	public uilOptions showImageOnLoading(Drawable d) {
		return this;
	}

	public uilOptions showImageOnFail(Drawable d) {
		return this;
	}

	public uilOptions build() {
		return this;
	}
}
