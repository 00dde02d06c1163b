// Stand-in for the B4A core runtime's Common keywords, written for this app's calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

public class Common {
	public static final boolean True = true, False = false;
	public static Object Null = null;
	public static float Density = 1f;
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	static final Random rnd = new Random();
	static ProgressDialog progress;

	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}

	/**
	 * Only msg is written, to Logcat at info level under the B4A tag, and the other two arguments
	 * are ignored; the B4A runtime uses the color in the IDE log.
	 */
	public static void LogImpl(String tag, String msg, int color) {
		Log.i("B4A", msg);
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object filter) {
		BA.addWaiter(event, ba, rsub, filter);
	}

	public static void ReturnFromResumableSub(final BA.ResumableSub rsub, final Object value) {
		BA.handler.post(() -> BA.completeWaiter(rsub, value));
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rsub, int ms) {
		BA.handler.postDelayed(() -> BA.resume(rsub, ba, null), ms);
	}

	public static void CallSubDelayed(BA ba, Object target, String sub) {
		callSub(ba, target, sub, true);
	}

	public static void CallSubDelayed2(BA ba, Object target, String sub, Object a1) {
		callSub(ba, target, sub, true, a1);
	}

	public static void CallSubDelayed3(BA ba, Object target, String sub, Object a1, Object a2) {
		callSub(ba, target, sub, true, a1, a2);
	}

	public static void CallSubNew3(BA ba, Object target, String sub, Object a1, Object a2) {
		callSub(ba, target, sub, false, a1, a2);
	}

	static boolean running(Object target) {
		if (!(target instanceof Class) || !Service.class.isAssignableFrom((Class<?>) target))
			return true;
		try {
			return BA.field((Class<?>) target, "processBA").get(null) != null && BA.field((Class<?>) target, "mostCurrent").get(null) != null;
		} catch (Exception e) {
			throw BA.rethrow(e);
		}
	}

	static void call(BA ba, Object target, String sub, Object[] args) {
		BA t = BA.of(target);
		if (t != null)
			t.raiseEvent2(ba.eventsTarget, true, sub, false, args);
	}

	static void callSub(final BA ba, final Object target, final String sub, boolean delayed, final Object... args) {
		if (!delayed && running(target)) {
			call(ba, target, sub, args);
			return;
		}
		BA.handler.post(new Runnable() {
			boolean started;

			public void run() {
				if (running(target)) {
					call(ba, target, sub, args);
					return;
				}
				if (!started) {
					started = true;
					ba.context.startService(new Intent(ba.context, (Class<?>) target));
				}
				BA.handler.postDelayed(this, 10);
			}
		});
	}

	public static void StartActivity(BA ba, Object o) {
		Activity a = ba.currentActivity();
		Intent i = o instanceof Intent ? (Intent) o : new Intent(BA.applicationContext, (Class<?>) o);
		if (a != null)
			a.startActivity(i);
		else
			BA.applicationContext.startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	static AlertDialog.Builder dialog(CharSequence msg, CharSequence title, BA ba) {
		return new AlertDialog.Builder(ba.currentActivity()).setMessage(msg).setTitle(title);
	}

	/**
	 * Shows the dialog and returns at once, while the B4A Msgbox is modal and does not return
	 * until the user closes it.
	 */
	public static void Msgbox(CharSequence msg, CharSequence title, BA ba) {
		Msgbox.track(dialog(msg, title, ba).setPositiveButton("OK", null).create());
	}

	public static void MsgboxAsync(CharSequence msg, CharSequence title, BA ba) {
		Msgbox(msg, title, ba);
	}

	// adds the non-empty buttons, each with listener l
	private static AlertDialog.Builder buttons(AlertDialog.Builder b, String positive, String cancel, String negative, DialogInterface.OnClickListener l) {
		if (positive.length() > 0)
			b.setPositiveButton(positive, l);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, l);
		if (negative.length() > 0)
			b.setNegativeButton(negative, l);
		return b;
	}

	/**
	 * Returns CANCEL immediately whatever the user does, the buttons have no listener and icon is
	 * ignored; the B4A Msgbox2 waits modally and returns the DialogResponse of the pressed button.
	 */
	public static int Msgbox2(CharSequence msg, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		Msgbox.track(buttons(dialog(msg, title, ba), positive, cancel, negative, null).create());
		return DialogResponse.CANCEL;
	}

	public static Object Msgbox2Async(CharSequence msg, CharSequence title, String positive, String cancel, String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		final AlertDialog[] d = new AlertDialog[1];
		DialogInterface.OnClickListener l = (x, which) -> ba.raiseEvent(d[0], "msgbox_result", which);
		AlertDialog.Builder b = buttons(dialog(msg, title, ba).setCancelable(cancelable).setOnCancelListener(x -> ba.raiseEvent(d[0], "msgbox_result", DialogResponse.CANCEL)), positive, cancel, negative, l);
		if (icon != null && icon.IsInitialized())
			b.setIcon(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), icon.getObject()));
		d[0] = b.create();
		return Msgbox.track(d[0]);
	}

	public static void ToastMessageShow(CharSequence text, boolean longDuration) {
		Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		progress = new ProgressDialog(ba.currentActivity());
		progress.setMessage(text);
		progress.setCancelable(cancelable);
		progress.show();
	}

	public static void ProgressDialogHide() {
		if (progress != null)
			progress.dismiss();
		progress = null;
	}

	public static int DipToCurrent(int dip) {
		return Math.round(dip * Density);
	}

	static View root(BA ba) {
		if (ba.vg != null)
			return ba.vg;
		java.lang.ref.WeakReference<BA> r = ba.processBA.sharedProcessBA.activityBA;
		return r == null || r.get() == null ? null : r.get().vg;
	}

	public static int PerXToCurrent(float p, BA ba) {
		View v = root(ba);
		return (int) (p / 100 * (v != null && v.getWidth() > 0 ? v.getWidth() : BA.applicationContext.getResources().getDisplayMetrics().widthPixels));
	}

	public static int PerYToCurrent(float p, BA ba) {
		View v = root(ba);
		return (int) (p / 100 * (v != null && v.getHeight() > 0 ? v.getHeight() : BA.applicationContext.getResources().getDisplayMetrics().heightPixels));
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	public static Object Sender(BA ba) {
		return BA.getSender();
	}

	public static Exception LastException(BA ba) {
		return BA.getLastException();
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static int Rnd(int min, int max) {
		return min + rnd.nextInt(max - min);
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static double Floor(double d) {
		return Math.floor(d);
	}

	public static String NumberFormat(double number, int minInt, int maxFrac) {
		java.text.NumberFormat nf = java.text.NumberFormat.getInstance(Locale.US);
		nf.setMinimumIntegerDigits(minInt);
		nf.setMaximumFractionDigits(maxFrac);
		return nf.format(number);
	}

	public static Map createMap(Object[] pairs) {
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i < pairs.length; i += 2)
			m.Put(pairs[i], pairs[i + 1]);
		return m;
	}

	public static List ArrayToList(Object[] arr) {
		List l = new List();
		l.Initialize();
		l.getObject().addAll(Arrays.asList(arr));
		return l;
	}

	/**
	 * The w and h arguments are ignored and the image is loaded at full size, whereas B4A's
	 * LoadBitmapSample subsamples the file to about that size to save memory.
	 */
	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String file, int w, int h) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, file);
		return b;
	}
}
