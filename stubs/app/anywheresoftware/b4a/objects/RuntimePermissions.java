// Stand-in for the B4A core runtime's RuntimePermissions, written for this app's calls.
package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;
import android.os.Process;
import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	public static final String PERMISSION_WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

	public boolean Check(String permission) {
		return BA.applicationContext.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
	}

	public void CheckAndRequest(BA ba, String permission) {
		if (Check(permission))
			ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, new Object[] {permission, true});
		else
			ba.currentActivity().requestPermissions(new String[] {permission}, 1);
	}

	public String GetSafeDirDefaultExternal(String sub) {
		java.io.File f = new java.io.File(BA.applicationContext.getExternalFilesDir(null), sub);
		f.mkdirs();
		return f.getAbsolutePath();
	}
}
