// Stand-in for the B4A core runtime's Phone library (SDK version, wake lock, content chooser, intents), written for this app's calls.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import anywheresoftware.b4a.BA;

public class Phone {
	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static class PhoneWakeState {
		static PowerManager.WakeLock partial;

		public void PartialLock(BA ba) {
			if (partial == null)
				partial = ((PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "B4A:partial");
			if (!partial.isHeld())
				partial.acquire();
		}

		public void ReleasePartialLock() {
			if (partial != null && partial.isHeld())
				partial.release();
		}
	}

	public static class ContentChooser {
		public void Initialize(String eventName) {
		}

		/**
		 * Show does nothing, so no picker opens and no _result event is ever raised; the library's
		 * ContentChooser starts a content picker and raises that event with the chosen file.
		 */
		public void Show(BA ba, String mime, String title) {
		}
	}

	public static class PhoneIntents {
		public Intent OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}
}
