// Stand-in for DonManfred's Universal Image Loader wrapper: the app loads no image through it.
package de.donmanfred;

import anywheresoftware.b4a.BA;

public class UniversalImageLoader {
	public void Initialize(BA ba, String eventName, uilOptions options) {
	}
}
