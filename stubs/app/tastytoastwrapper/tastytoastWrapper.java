// Stand-in for the TastyToast library wrapper: plain Toasts.
package tastytoastwrapper;

import android.content.Context;
import android.widget.Toast;
import anywheresoftware.b4a.BA;

public class tastytoastWrapper {
	private Context context;

	public void Initialize(BA ba) {
		context = ba.context;
	}

	/**
	 * A plain Toast, without TastyToast's styled error look.
	 */
	public void showErrorToast(String text) {
		Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}

	public void showSuccessToast(String text) {
		Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}
}
