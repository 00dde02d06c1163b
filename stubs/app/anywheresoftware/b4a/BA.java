// Stand-in for the B4A core runtime's BA (event dispatch and helpers), written for this app's calls.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import anywheresoftware.b4a.keywords.Common;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class BA {
	public static Context applicationContext;
	public static Handler handler = new Handler(Looper.getMainLooper());
	public static Locale cul = Locale.US;
	public final Context context;
	public Activity activity;
	public Service service;
	public BALayout vg;
	public final BA processBA;
	public final Object eventsTarget;
	public SharedProcessBA sharedProcessBA;
	public Map<String, Method> htSubs;
	static Object sender;
	static Exception lastException;
	static final ArrayList<Object[]> waiters = new ArrayList<>();
	static final HashMap<Integer, IOnActivityResult> results = new HashMap<>();
	static int nextRequest = 1;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public static abstract class ResumableSub {
		public int state;
		public int catchState;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public interface IterableList {
		int getSize();
		Object Get(int index);
	}

	public BA(Context context, BALayout layout, BA processBA, String packageName, String className) {
		this.context = context;
		applicationContext = context.getApplicationContext();
		Common.Density = context.getResources().getDisplayMetrics().density;
		activity = context instanceof Activity ? (Activity) context : null;
		vg = layout;
		this.processBA = processBA == null ? this : processBA;
		eventsTarget = null;
		sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		htSubs = processBA == null ? null : processBA.htSubs;
	}

	public BA(BA parent, Object eventsTarget, Map<String, Method> htSubs, String className) {
		context = parent.context;
		activity = parent.activity;
		vg = parent.vg;
		processBA = parent.processBA;
		sharedProcessBA = parent.sharedProcessBA;
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
	}

	public void loadHtSubs(Class<?> c) {
		htSubs = new HashMap<>();
		for (Class<?> k = c; k != null && k != Object.class && !k.getName().startsWith("android."); k = k.getSuperclass())
			for (Method m : k.getDeclaredMethods())
				if (m.getName().startsWith("_")) {
					m.setAccessible(true);
					htSubs.putIfAbsent(m.getName().substring(1).toLowerCase(cul), m);
				}
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
	}

	private Object waitKey() {
		return eventsTarget != null ? this : processBA;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * This stub ignores allowDuringPause and throwErrorIfMissingSub, so a missing sub always gives
	 * null. B4A's BA skips events while the activity is paused unless they are allowed, and throws
	 * for a missing sub when throwErrorIfMissingSub is true.
	 */
	public Object raiseEvent2(Object snd, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		String name = event.toLowerCase(cul);
		if (resumeWaiter(waitKey(), name, snd, params))
			return null;
		Method m = htSubs == null ? null : htSubs.get(name);
		if (m == null)
			return null;
		Object old = sender;
		sender = snd;
		try {
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, params);
		} catch (InvocationTargetException e) {
			throw rethrow(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			sender = old;
		}
	}

	public static Object getSender() {
		return sender;
	}

	static Object unwrap(Object o) {
		return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObject() : o;
	}

	public static RuntimeException rethrow(Throwable t) {
		return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
	}

	public static void resume(ResumableSub rs, BA ba, Object[] params) {
		try {
			rs.resume(ba, params);
		} catch (Exception e) {
			throw rethrow(e);
		}
	}

	public static void addWaiter(String event, BA ba, ResumableSub rs, Object filter) {
		waiters.add(new Object[] {ba.waitKey(), event.toLowerCase(cul), rs, filter, ba});
	}

	public static boolean completeWaiter(ResumableSub rs, Object value) {
		return resumeWaiter(null, "complete", rs, new Object[] {value});
	}

	// resumes the first waiter for event name under key whose filter, if any, is snd; a null key: any BA, filter snd only
	private static boolean resumeWaiter(Object key, String name, Object snd, Object[] params) {
		for (Iterator<Object[]> it = waiters.iterator(); it.hasNext();) {
			Object[] w = it.next();
			if ((key == null || w[0] == key) && w[1].equals(name) && (w[3] == null ? key != null : unwrap(w[3]) == unwrap(snd))) {
				it.remove();
				Object old = sender;
				sender = snd;
				try {
					resume((ResumableSub) w[2], (BA) w[4], params);
				} finally {
					sender = old;
				}
				return true;
			}
		}
		return false;
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(() -> raiseEvent2(sender, true, event, throwErrorIfMissingSub, params));
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(() -> raiseEvent2(sender, false, event, false, params));
	}

	public Activity currentActivity() {
		if (activity != null)
			return activity;
		WeakReference<BA> r = processBA.sharedProcessBA.activityBA;
		BA a = r == null ? null : r.get();
		return a == null ? null : a.activity;
	}

	public static BA of(Object target) {
		if (target instanceof BA)
			return (BA) target;
		try {
			if (target instanceof Class || target instanceof Activity || target instanceof Service) {
				Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
				return (BA) field(c, "processBA").get(null);
			}
			return (BA) field(target.getClass(), "ba").get(target);
		} catch (Exception e) {
			throw rethrow(e);
		}
	}

	public static java.lang.reflect.Field field(Class<?> c, String name) throws NoSuchFieldException {
		for (Class<?> k = c; k != null; k = k.getSuperclass()) {
			try {
				java.lang.reflect.Field f = k.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
			}
		}
		throw new NoSuchFieldException(name);
	}

	public void startActivityForResult(IOnActivityResult listener, Intent intent) {
		int code = nextRequest++;
		results.put(code, listener);
		currentActivity().startActivityForResult(intent, code);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		IOnActivityResult l = results.remove(requestCode);
		if (l != null)
			l.ResultArrived(resultCode, data);
	}

	/**
	 * Empty in this stub; B4A's BA records the paused state, and raiseEvent2 checks it.
	 */
	public void setActivityPaused(boolean value) {
	}

	/**
	 * Always false in this stub, whereas B4A's BA runs a matching hook sub when the module defines
	 * one.
	 */
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public static Exception getLastException() {
		return lastException;
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public static String ObjectToString(Object o) {
		if (o instanceof Double || o instanceof Float)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static String NumberToString(int value) {
		return Integer.toString(value);
	}

	public static String NumberToString(long value) {
		return Long.toString(value);
	}

	public static String NumberToString(double value) {
		if (Double.isNaN(value) || Double.isInfinite(value))
			return String.valueOf(value);
		return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}

	public static long ObjectToLongNumber(Object o) {
		return o instanceof Number ? ((Number) o).longValue() : (long) Double.parseDouble(String.valueOf(o));
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++)
			if (test instanceof Number && values[i] instanceof Number ? ((Number) test).doubleValue() == ((Number) values[i]).doubleValue() : test.equals(values[i]))
				return i;
		return -1;
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}

	public static String TypeToString(Object o, boolean clazz) {
		StringBuilder sb = new StringBuilder("[");
		for (java.lang.reflect.Field f : o.getClass().getFields()) {
			if (Modifier.isStatic(f.getModifiers()))
				continue;
			try {
				sb.append(sb.length() > 1 ? ", " : "").append(f.getName()).append('=').append(ObjectToString(f.get(o)));
			} catch (IllegalAccessException e) {
			}
		}
		return sb.append(']').toString();
	}
}
