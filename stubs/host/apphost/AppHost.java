// Host loop standing in for Android's system side under Robolectric: runs started services and activities, answers pickers.
package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import belritor.pptxtopdf.converter.main;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

public class AppHost {
  static final String PKG = "belritor.pptxtopdf.converter.";
  /** Started intents the host does not handle itself (share, browser, mail, unanswered pickers ...). */
  public static final List<Intent> started = new ArrayList<>();
  static final Map<Class<?>, ServiceController<?>> services = new HashMap<>();
  static final List<Activity> activities = new ArrayList<>();
  static Integer pickCode;
  static Intent pickData;
  static int startId;

  /** Clears the app modules' statics so that the next start is a fresh process. */
  public static void reset() throws Exception {
    started.clear();
    services.clear();
    activities.clear();
    pickCode = null;
    pickData = null;
    for (String m : new String[] {"main", "act_filepdfread"}) {
      Class<?> c = Class.forName(PKG + m);
      set(c, "isFirst", true);
      set(c, "processGlobalsRun", false);
      set(c, "afterFirstLayout", false);
      set(c, "previousOne", null);
    }
    for (String m : new String[] {"main", "act_filepdfread", "starter", "upload_multipart", "downloadservice", "httputils2service"}) {
      set(Class.forName(PKG + m), "processBA", null);
      set(Class.forName(PKG + m), "mostCurrent", null);
    }
  }

  /** Starts main and runs until activity_create has run and the splash has closed. */
  public static main start() throws Exception {
    reset();
    activities.add(Robolectric.buildActivity(main.class).setup().get());
    if (!runUntil(() -> !(Boolean) get(main.class, "isFirst") && !(Boolean) call(main.mostCurrent._dialogloading, "_getvisible"), 20000))
      throw new AssertionError("main did not finish starting");
    return main.mostCurrent;
  }

  /** The next picker (open/create document) started for a result gets this answer. */
  public static void answerPicker(int resultCode, Intent data) {
    pickCode = resultCode;
    pickData = data;
  }

  /** The latest intent kept in {@link #started}, or null. */
  public static Intent lastStarted() { return started.isEmpty() ? null : started.get(started.size() - 1); }

  public static boolean runUntil(BooleanSupplier cond, long timeoutMs) throws Exception {
    long end = System.currentTimeMillis() + timeoutMs;
    while (!cond.getAsBoolean()) {
      if (System.currentTimeMillis() > end) return false;
      step();
    }
    return true;
  }

  static void step() throws Exception {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    Application app = RuntimeEnvironment.getApplication();
    for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
      Class<?> c = Class.forName(i.getComponent().getClassName());
      ServiceController<?> sc = services.get(c);
      if (sc == null) services.put(c, sc = Robolectric.buildService((Class) c, i).create());
      sc.withIntent(i).startCommand(0, ++startId);
    }
    LinkedList<Intent> acts = new LinkedList<>();
    for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) acts.addFirst(i); // Robolectric hands out the newest first
    for (Intent i : acts) {
      Intent t = Intent.ACTION_CHOOSER.equals(i.getAction()) ? i.getParcelableExtra(Intent.EXTRA_INTENT) : i;
      String a = t == null ? null : t.getAction();
      if (i.getComponent() != null && i.getComponent().getClassName().startsWith(PKG)) {
        activities.add(Robolectric.buildActivity((Class<? extends Activity>) Class.forName(i.getComponent().getClassName()), i).setup().get());
      } else if (pickCode != null && (Intent.ACTION_OPEN_DOCUMENT.equals(a) || Intent.ACTION_CREATE_DOCUMENT.equals(a))) {
        int code = pickCode;
        pickCode = null;
        shadowOf(top()).receiveResult(i, code, pickData);
      } else {
        started.add(i);
      }
    }
    Thread.sleep(5);
  }

  /** The newest app activity that is not finishing. */
  public static Activity top() {
    for (int k = activities.size() - 1; k >= 0; k--) if (!activities.get(k).isFinishing()) return activities.get(k);
    return null;
  }

  static Object get(Class<?> c, String name) {
    try {
      Field f = c.getDeclaredField(name);
      f.setAccessible(true);
      return f.get(null);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }

  static void set(Class<?> c, String name, Object v) throws Exception {
    Field f = c.getDeclaredField(name);
    f.setAccessible(true);
    f.set(null, v);
  }

  /** Calls the no-argument method name of o (declared in its class or a superclass, any access). */
  static Object call(Object o, String name) {
    for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
      try {
        Method m = c.getDeclaredMethod(name);
        m.setAccessible(true);
        return m.invoke(o);
      } catch (NoSuchMethodException e) {
        // look in the superclass
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException(e);
      }
    }
    throw new RuntimeException("no method " + name);
  }
}
