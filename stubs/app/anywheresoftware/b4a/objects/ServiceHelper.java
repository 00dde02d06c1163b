// Stand-in for the B4A core runtime's ServiceHelper (service start plumbing), written for this app's calls.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.BA;

public class ServiceHelper {
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	public static void init() {
	}

	public void StopForeground(int id) {
		service.stopForeground(true);
	}

	public static class StarterHelper {
		static Runnable waiting;

		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> ba) {
			context.startService(intent);
		}

		public static boolean startFromServiceCreate(BA ba, boolean shell) {
			return true;
		}

		public static boolean onStartCommand(BA ba, Runnable r) {
			r.run();
			if (waiting != null)
				BA.handler.post(waiting);
			waiting = null;
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
		}

		public static void removeWaitForLayout() {
		}

		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper sh, BA ba) {
			IntentWrapper w = new IntentWrapper();
			w.setObject(intent);
			return w;
		}

		public static boolean startFromActivity(Activity act, BA ba, Runnable wl, boolean shell) {
			Class<?> c;
			try {
				c = Class.forName(act.getClass().getPackage().getName() + ".starter");
				if (BA.field(c, "processBA").get(null) != null)
					return true;
			} catch (Exception e) {
				return true;
			}
			waiting = wl;
			act.startService(new Intent(act, c));
			return false;
		}
	}
}
