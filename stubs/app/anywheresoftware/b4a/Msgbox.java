// Stand-in for the B4A core runtime's Msgbox (open dialog tracking), written for this app's calls.
package anywheresoftware.b4a;

import android.app.Dialog;
import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	static final ArrayList<Dialog> open = new ArrayList<>();

	public static Dialog track(Dialog d) {
		open.add(d);
		d.setOnDismissListener(x -> open.remove(d));
		d.show();
		return d;
	}

	public static void dismiss(boolean onlyMsgbox) {
		for (Dialog d : new ArrayList<>(open))
			d.dismiss();
	}
}
