// Stand-in for B4A's AdMob library (AdViewWrapper family): no ad is ever available.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;
import anywheresoftware.b4a.BA;

public class AdViewWrapper {
	public static final String SIZE_BANNER = "BANNER";
	private BA ba;
	private String ev;
	private View view;

	public void Initialize2(BA ba, String eventName, String adUnitId, String size) {
		this.ba = ba;
		ev = eventName.toLowerCase();
		view = new View(ba.context);
	}

	/**
	 * Reports a failure at once without making any request, whereas the AdMob library first
	 * fetches an ad over the network.
	 */
	public void LoadAd() {
		ba.raiseEventFromUI(this, ev + "_failedtoreceivead", "No ad available");
	}

	public View getObject() {
		return view;
	}

	public static class InterstitialAdWrapper {
		private String ev;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			ev = eventName.toLowerCase();
		}

		public void LoadAd(BA ba) {
			ba.raiseEventFromUI(this, ev + "_ready", false);
		}

		public boolean getReady() {
			return false;
		}

		public void Show(BA ba) {
		}
	}

	public static class MobileAdsWrapper {
		public Object Initialize(BA ba) {
			Object o = new Object();
			ba.raiseEventFromUI(o, "mobileads_ready");
			return o;
		}
	}
}
