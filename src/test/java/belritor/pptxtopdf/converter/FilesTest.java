/*
 * Exercises the Files tab: saved PDFs listed newest first with their time and date, the
 * empty-folder route back to Convert, the page viewer, and each row's popup menu actions (open,
 * share, delete, save). Fixtures are real PDFs written with PDFBox into starter._thumucluu with a
 * fixed modification time. Helpers walk the activity's view tree to find rows, texts and images by
 * what is on screen. Menu actions are chosen by item id and followed by a short looper run before
 * results are checked.
 */
package belritor.pptxtopdf.converter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import anywheresoftware.b4a.keywords.DateTime;
import apphost.AppHost;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

public class FilesTest extends AppTest {
  /**
   * Fixed base modification time in milliseconds; the second file uses T + 60000, one minute
   * later, so the expected order does not depend on when the test runs.
   */
  static final long T = 1700000000000L;

  @Test
  public void filesTabListsNewestFirstAndAnEmptyFolderLeadsBackToConvert() throws Exception {
    // With the output folder still empty, the Files tab shows a button leading back to Convert.
    clickText("Files");
    waitFor(() -> app._cmd_gotoconvert.getVisible());
    clickText("Convert a file");
    assertTrue(app._pnl_download.getVisible());
    assertFalse(app._pnl_album.getVisible());
    assertTrue(ShadowToast.showedToast("Ready to convert new file...."));

    pdf("a.pdf", 1, T);
    pdf("b.pdf", 1, T + 60000);
    clickText("Files");
    waitFor(() -> shown("a.pdf"));
    List<String> t = texts(app.getWindow().getDecorView(), new ArrayList<>());
    // b is newer by a minute, so it must come before a in the top-down list of texts.
    int a = t.indexOf("a.pdf"), b = t.indexOf("b.pdf");
    assertTrue(t.toString(), 0 <= b && b < a);
    // The text right after a name is "time - date" of its modification time, formatted by B4A
    // DateTime.
    assertEquals(DateTime.Time(T + 60000) + " - " + DateTime.Date(T + 60000), t.get(b + 1));
    assertEquals(DateTime.Time(T) + " - " + DateTime.Date(T), t.get(a + 1));
    // The row thumbnail must be the bundled pdf.png asset, compared pixel by pixel.
    Bitmap png = BitmapFactory.decodeStream(app.getAssets().open("pdf.png"));
    assertTrue(((BitmapDrawable) ((ImageView) app._dl_img_thumb.getObject()).getDrawable()).getBitmap().sameAs(png));
    // A non-empty list hides the go-to-convert button.
    assertFalse(app._cmd_gotoconvert.getVisible());
  }

  @Test
  public void deleteAsksAndYesRemovesTheFileWhileNoKeepsIt() throws Exception {
    File a = pdf("a.pdf", 1, T), b = pdf("b.pdf", 1, T + 60000);
    openFiles();
    // Item 5 is delete, which first asks with a Delete? prompt.
    menu("b.pdf", 5);
    AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Delete?", shadowOf(d).getTitle().toString());
    d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    // runUntil with a condition that is never true just runs queued work for a bounded time (200),
    // giving a wrong removal the chance to show.
    AppHost.runUntil(() -> false, 200);
    assertTrue(b.exists() && shown("b.pdf"));
    menu("b.pdf", 5);
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    waitFor(() -> !shown("b.pdf"));
    assertFalse(b.exists());
    assertTrue(a.exists() && shown("a.pdf"));
  }

  @Test
  public void saveCopiesTheFileToTheChosenDocumentAndACancelWritesNothing() throws Exception {
    // Bytes read before any action, to compare against the saved copy.
    byte[] data = Files.readAllBytes(pdf("a.pdf", 1, T).toPath());
    openFiles();
    // The picker answer is registered before the menu tap that opens the picker; the first answer
    // is a cancel.
    AppHost.answerPicker(Activity.RESULT_CANCELED, null);
    menu("a.pdf", 6);
    // A cancelled save writes nothing into docs.
    assertEquals(0, docs.list().length);
    // The create-document request still offers the file's name as the suggested title.
    Intent i = shadowOf(app).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_CREATE_DOCUMENT, i.getAction());
    assertEquals("a.pdf", i.getStringExtra(Intent.EXTRA_TITLE));
    // The returned content URI is expected to land as docs/out.pdf, which the next lines read.
    AppHost.answerPicker(Activity.RESULT_OK, new Intent().setData(Uri.parse("content://test.docs/out.pdf")));
    menu("a.pdf", 6);
    File out = new File(docs, "out.pdf");
    // Waits on the length because the copy may finish after the menu call returns.
    waitFor(() -> out.length() == data.length);
    assertArrayEquals(data, Files.readAllBytes(out.toPath()));
  }

  @Test
  public void tappingARowShowsEveryPageOfThePdf() throws Exception {
    pdf("a.pdf", 2, T);
    openFiles();
    // Baseline count of failed full-screen ad loads, so that a new request after opening the
    // viewer can be seen.
    int ads = adsAsked();
    row("a.pdf").performClick();
    waitFor(() -> pages() == 2);
    assertEquals("a.pdf", text(act_filepdfread.mostCurrent._lbl_pdfname));
    Bitmap page = ((BitmapDrawable) image(act_filepdfread.mostCurrent.getWindow().getDecorView()).getDrawable()).getBitmap();
    // PDFBox's default page is US letter, 612 by 792 points, so a page drawn at the list width w
    // is w * 792 / 612 tall; for example, 612 px wide gives 792 px.
    assertEquals(page.getWidth() * 792 / 612, page.getHeight()); // a letter page, as wide as the list
    // The centre lies inside the square filled from 100 to 400 points: at 612 by 792 it is (306,
    // 396). The pixel there must be opaque black.
    assertEquals(0xFF000000, page.getPixel(page.getWidth() / 2, page.getHeight() / 2));
    // Opening the viewer also requests a full-screen ad, which shows up here as a new failure log
    // line.
    waitFor(() -> adsAsked() > ads);
  }

  @Test
  public void openAndShareHandTheFileToOtherApps() throws Exception {
    byte[] data = Files.readAllBytes(pdf("a.pdf", 1, T).toPath());
    openFiles();
    // Item 3 opens the file in another app and item 4 shares it through a chooser; each content
    // URI must serve exactly the file's bytes.
    menu("a.pdf", 3);
    Intent i = AppHost.lastStarted();
    assertEquals(Intent.ACTION_VIEW, i.getAction());
    assertEquals("application/pdf", i.getType());
    assertArrayEquals(data, read(i.getData()));
    menu("a.pdf", 4);
    i = AppHost.lastStarted();
    assertEquals(Intent.ACTION_CHOOSER, i.getAction());
    i = i.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, i.getAction());
    assertArrayEquals(data, read(i.getParcelableExtra(Intent.EXTRA_STREAM)));
  }

  /**
   * Writes a PDF with the given page count into the output folder, each page holding one black
   * square, and sets the modification time that the list orders and displays by.
   */
  static File pdf(String name, int pages, long time) throws Exception {
    File f = new File(starter._thumucluu, name);
    try (PDDocument d = new PDDocument()) {
      for (int i = 0; i < pages; i++) {
        PDPage p = new PDPage();
        d.addPage(p);
        try (PDPageContentStream c = new PDPageContentStream(d, p)) { // a black square to be seen on the page
          // The square spans 100 to 400 points on both axes of the default page.
          c.addRect(100, 100, 300, 300);
          c.fill();
        }
      }
      d.save(f);
    }
    // Set only after saving, since writing the file sets its modification time.
    f.setLastModified(time);
    return f;
  }

  void openFiles() throws Exception {
    clickText("Files");
    waitFor(() -> shown("a.pdf"));
  }

  /** The list row of this file, as a touch on its title reaches it. */
  View row(String t) {
    View v = find(app.getWindow().getDecorView(), t);
    while (!v.isClickable()) v = (View) v.getParent();
    return v;
  }

  /** Taps the menu button of the file's row, then the menu item id. */
  void menu(String f, int id) throws Exception {
    find(row(f), "Menu").performClick();
    ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(id, 0);
    // Lets the chosen action run its queued work before the caller checks the results.
    AppHost.runUntil(() -> false, 100);
  }

  boolean shown(String t) {
    return find(app.getWindow().getDecorView(), t) != null;
  }

  static ImageView image(View v) {
    if (v instanceof ImageView) return (ImageView) v;
    // Depth-first in child order; returns the first ImageView found.
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      ImageView f = image(((ViewGroup) v).getChildAt(i));
      if (f != null) return f;
    }
    return null;
  }

  /**
   * Collects the texts of shown TextViews depth-first, in layout order, which matches the top-down
   * order of the list rows.
   */
  static List<String> texts(View v, List<String> out) {
    // isShown skips texts in hidden panels, such as the other tab.
    if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    return out;
  }

  byte[] read(Uri u) throws Exception {
    try (java.io.InputStream in = app.getContentResolver().openInputStream(u)) {
      return in.readAllBytes();
    }
  }

  /**
   * Page count of the viewer's list, or -1 while the viewer activity or its list is not ready yet,
   * so waits can poll it.
   */
  static int pages() {
    try {
      return act_filepdfread.mostCurrent._clv_pages._getsize();
    } catch (Exception e) {
      return -1;
    }
  }

  /**
   * Counts "Failed to load full screen ad" log lines; the tests treat this count as the number of
   * ad requests made.
   */
  static int adsAsked() {
    return (int) ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.startsWith("Failed to load full screen ad")).count();
  }
}
