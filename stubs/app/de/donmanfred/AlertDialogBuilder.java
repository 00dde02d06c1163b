// Stand-in for DonManfred's AlertDialogBuilder library, over android.app.AlertDialog.
package de.donmanfred;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.BA;

public class AlertDialogBuilder {
	private BA ba;
	private String ev;
	private AlertDialog.Builder b;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		ev = eventName.toLowerCase();
		b = new AlertDialog.Builder(ba.currentActivity());
	}

	private final DialogInterface.OnClickListener click = (d, which) -> ba.raiseEvent(this, ev + "_onclick", which, which);

	public AlertDialogBuilder setCancelable(boolean c) {
		b.setCancelable(c);
		return this;
	}

	public AlertDialogBuilder setPositiveButton(CharSequence t) {
		b.setPositiveButton(t, click);
		return this;
	}

	public AlertDialogBuilder setNegativeButton(CharSequence t) {
		b.setNegativeButton(t, click);
		return this;
	}

	public AlertDialogBuilder setNeutralButton(CharSequence t) {
		b.setNeutralButton(t, click);
		return this;
	}

	public AlertDialogBuilder setIcon2(Drawable d) {
		b.setIcon(d);
		return this;
	}

	public AlertDialogBuilder setTitle(CharSequence t) {
		b.setTitle(t);
		return this;
	}

	public AlertDialogBuilder setMessage(CharSequence t) {
		b.setMessage(t);
		return this;
	}

	public void show() {
		b.setOnCancelListener(d -> ba.raiseEvent(this, ev + "_oncancel"));
		b.show();
	}
}
