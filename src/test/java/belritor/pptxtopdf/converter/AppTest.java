/*
 * Base class for Robolectric tests that drive the app the way a user would. It starts the
 * conversion server once per JVM and points the app's HTTP origin at it through a system property.
 * Each test then gets a fresh temp folder, served by the Docs content provider, and a newly
 * started main activity. The helpers click views, find views by their text, wait on conditions,
 * and feed a file to the picker. A pick writes the file into that folder and queues a picker
 * result before tapping the pick button. deck builds real .pptx or .ppt bytes with Apache POI for
 * those picks.
 */
package belritor.pptxtopdf.converter;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import apphost.AppHost;
import apphost.ConversionServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.TextBox;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as Android would, against the conversion service stand-in; documents to pick come from {@link Docs}. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
  /**
   * Both fields are static. server outlives each test, and docs must be reachable from the Docs
   * provider, which is a separate instance.
   */
  static ConversionServer server;
  static File docs;
  main app;

  @Before
  public void startApp() throws Exception {
    // The server starts only once. The port returned by start() fixes the origin for every later
    // test in the JVM.
    if (server == null) {
      server = new ConversionServer();
      System.setProperty("b4a.http.origin", "http://127.0.0.1:" + server.start());
    }
    // A new folder for each test keeps files written by earlier tests from being served.
    docs = Files.createTempDirectory("docs").toFile();
    Robolectric.setupContentProvider(Docs.class, "test.docs");
    app = AppHost.start();
  }

  static void waitFor(BooleanSupplier cond) throws Exception {
    // Fails the test unless cond becomes true within 30000 ms of the host's run loop.
    assertTrue(AppHost.runUntil(cond, 30000));
  }

  /**
   * The view is reached through getObject by reflection, so any wrapper exposing it works. The 50
   * ms run with a never-true condition lets queued UI work after the click get processed.
   */
  static void click(Object wrapper) throws Exception {
    ((View) wrapper.getClass().getMethod("getObject").invoke(wrapper)).performClick();
    AppHost.runUntil(() -> false, 50);
  }

  /** Taps the first shown view of the activity whose text is t. */
  void clickText(String t) throws Exception {
    View v = find(app.getWindow().getDecorView(), t);
    assertTrue("no view " + t, v != null);
    v.performClick();
    AppHost.runUntil(() -> false, 50);
  }

  static View find(View v, String t) {
    // A hidden view is skipped together with all its children. The search is depth-first in child
    // order, so the first visible match wins.
    if (!v.isShown()) return null;
    if (v instanceof TextView && t.equals(((TextView) v).getText().toString())) return v;
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = find(((ViewGroup) v).getChildAt(i), t);
        if (f != null) return f;
      }
    return null;
  }

  static String text(Object label) throws Exception {
    return ((TextView) label.getClass().getMethod("getObject").invoke(label)).getText().toString();
  }

  /** Picks the file name with these bytes through the system picker, as the user would. */
  void pick(String name, byte[] data) throws Exception {
    // Only the last path component of name is stored, matching what openFile reads back; for
    // example "a/b.pptx" is stored as b.pptx.
    Files.write(new File(docs, new File(name).getName()).toPath(), data);
    // The answer is queued before the click so the picker opened by the button receives it.
    // Uri.encode also encodes "/", so the whole name stays one segment and query returns it as the
    // display name.
    AppHost.answerPicker(Activity.RESULT_OK, new android.content.Intent().setData(Uri.parse("content://test.docs/" + Uri.encode(name))));
    click(app._btn_downloadmain);
  }

  /** A presentation of n slides with text, .pptx or .ppt. */
  static byte[] deck(boolean pptx, int n) throws Exception {
    // Both POI types implement SlideShow, so one loop builds either format. Try-with-resources
    // closes the slideshow and the stream.
    try (SlideShow<?, ?> s = pptx ? new XMLSlideShow() : new HSLFSlideShow(); ByteArrayOutputStream o = new ByteArrayOutputStream()) {
      for (int i = 1; i <= n; i++) {
        TextBox<?, ?> t = s.createSlide().createTextBox();
        t.setText("Slide " + i);
        // Gives each text box a fixed position and size: x 50, y 50, width 400, height 100.
        t.setAnchor(new java.awt.Rectangle(50, 50, 400, 100));
      }
      s.write(o);
      return o.toByteArray();
    }
  }

  /** A document provider serving the files of {@link #docs} by their own names; the display name is the whole last segment. */
  public static class Docs extends ContentProvider {
    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
      MatrixCursor c = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
      // A name starting with "noname" produces an empty cursor, which gives the app a document
      // without a display name.
      if (!u.getLastPathSegment().startsWith("noname")) c.addRow(new Object[] {u.getLastPathSegment()});
      return c;
    }
    @Override public ParcelFileDescriptor openFile(Uri u, String mode) throws java.io.FileNotFoundException {
      // Reduces the segment to its last component so that it maps to the file pick wrote into
      // docs.
      return ParcelFileDescriptor.open(new File(docs, new File(u.getLastPathSegment()).getName()), ParcelFileDescriptor.parseMode(mode));
    }
    /**
     * The remaining provider operations are unused by the picker flow and return null or 0.
     */
    @Override public String getType(Uri u) { return null; }
    @Override public Uri insert(Uri u, ContentValues v) { return null; }
    @Override public int delete(Uri u, String s, String[] a) { return 0; }
    @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
  }
}
