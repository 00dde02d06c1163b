// Stand-in for the PromptDialog library wrapper: an AlertDialog with a title, a text and up to two buttons.
package smm.smmpromptdialogwrapper;

import android.app.AlertDialog;
import anywheresoftware.b4a.BA;

public class promptdialogwrapper {
	private BA ba;
	private String ev, title, content;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		ev = eventName.toLowerCase();
	}

	public int getDIALOG_TYPE_INFO() {
		return 1;
	}

	/**
	 * Ignored, so the dialog is always a plain AlertDialog, unlike PromptDialog's colored per-type
	 * styles.
	 */
	public void setDialogType(int type) {
	}

	public void setAnimationEnable(boolean b) {
	}

	public void setTitle(String t) {
		title = t;
	}

	public void setContentText(String t) {
		content = t;
	}

	public void Show(String positive, String negative) {
		AlertDialog.Builder b = new AlertDialog.Builder(ba.currentActivity()).setTitle(title).setMessage(content);
		if (!positive.isEmpty())
			b.setPositiveButton(positive, (d, w) -> ba.raiseEvent(this, ev + "_promptclick"));
		if (!negative.isEmpty())
			b.setNegativeButton(negative, null);
		b.show();
	}
}
