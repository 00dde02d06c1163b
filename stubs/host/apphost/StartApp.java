// The start command: runs the app under Robolectric against the local conversion service stand-in and prints the main screen.
package apphost;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import belritor.pptxtopdf.converter.main;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
  @Test
  public void start() throws Exception {
    ConversionServer server = new ConversionServer();
    System.setProperty("b4a.http.origin", "http://127.0.0.1:" + server.start());
    try {
      main a = AppHost.start();
      System.out.println("Title: " + a._lbl_titleapp.getText());
      List<String> tabs = new ArrayList<>();
      walk(viewOf(a._navigation1), tabs, false);
      System.out.println("Tabs: " + String.join(" | ", tabs));
      walk(a.getWindow().getDecorView(), null, true);
    } finally {
      server.stop();
    }
  }

  /** The view a wrapper holds: its first field (own or inherited) holding a View. */
  static View viewOf(Object w) throws IllegalAccessException {
    for (Class<?> c = w.getClass(); c != null; c = c.getSuperclass())
      for (Field f : c.getDeclaredFields()) {
        f.setAccessible(true);
        if (f.get(w) instanceof View) return (View) f.get(w);
      }
    return null;
  }

  static void walk(View v, List<String> texts, boolean print) {
    if (v == null || !v.isShown()) return;
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      String t = ((TextView) v).getText().toString();
      if (print) System.out.println((v instanceof Button ? "Button: " : "Text: ") + t);
      else texts.add(t);
    }
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), texts, print);
  }
}
