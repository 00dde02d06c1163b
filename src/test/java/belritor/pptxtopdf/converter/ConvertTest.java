/*
 * Drives a presentation-to-PDF conversion end to end through the main activity: picking a deck,
 * tapping Convert, then checking the status texts, the progress dialog, the saved PDF, the toast,
 * the rating prompt and the Files list. The failure test checks several things: the error dialog
 * appears, the output folder stays empty and Convert stays offered. It covers three failure paths:
 * a bad upload, a download callback that names no PDF, and an unreachable HTTP origin. The upload
 * test drives upload_multipart directly with this object as the event target. Its ba maps this
 * class's underscore methods to subs, so _up_progress and _up_complete append to ev, which the
 * assertions then read.
 */
package belritor.pptxtopdf.converter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.apache.pdfbox.Loader;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class ConvertTest extends AppTest {
  public BA ba; // target of the uploads started by this test: events _up_progress, _up_complete
  /**
   * Events recorded by the upload callbacks in arrival order: "sent/total" strings from progress
   * and Boolean success flags from completion.
   */
  final List<Object> ev = new ArrayList<>();

  @Test
  public void convertingADeckSavesAPdfOfItsSlidesShowsItInFilesAndAsksForARating() throws Exception {
    List<String> seen = convert("deck.pptx", deck(true, 2));
    // Read right after the tap, before progress replaces the dialog's first message.
    assertEquals("Preparing to converting...", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    File pdf = new File(starter._thumucluu, "deck.pdf");
    // Waits for both the file and the rating prompt, so the checks below run after the whole
    // conversion has finished, not just once the file exists.
    waitFor(() -> pdf.exists() && title().equals("Rate app"));
    try (var doc = Loader.loadPDF(pdf)) {
      assertEquals(2, doc.getNumberOfPages());
    }
    // A progress text looks like "Reading 42%-1,024KB / 2,048KB": a percent, then the done and
    // total sizes in KB with grouping commas.
    assertTrue(seen.toString(), seen.stream().anyMatch(t -> t.matches("Reading \\d+%-[\\d,]+KB / [\\d,]+KB")));
    assertTrue(seen.contains("Converting Powerpoint to Pdf..."));
    // Only the Saving step is required to report 100%.
    assertTrue(seen.toString(), seen.stream().anyMatch(t -> t.matches("Saving 100%-[\\d,]+KB / [\\d,]+KB")));
    assertTrue(ShadowToast.showedToast("Successfull converting!"));
    assertTrue(app._pnl_album.getVisible());
    assertNotNull(find(app.getWindow().getDecorView(), "deck.pdf"));
  }

  @Test
  public void aFailedConversionDownloadOrTokenPageEndsInTheErrorMessageAndConvertIsOfferedAgain() throws Exception {
    // Bytes that are not a presentation force the failure path; the dialog message checked below
    // is the same upload error text.
    convert("bad.pptx", "not a deck".getBytes());
    waitFor(() -> title().equals("Error"));
    assertEquals("Sorry has an error when upload. Please connect to Internet and try again!",
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    // A failure must leave nothing in the output folder.
    assertEquals(0, new File(starter._thumucluu).list().length);
    assertTrue(app._btn_convert.getVisible());
    // Held in a one-element array so the lambdas below can read a value that is replaced later.
    AlertDialog[] last = {ShadowAlertDialog.getLatestAlertDialog()};
    // Builds the map the download-ready callback receives, naming a PDF that the service never
    // produced.
    anywheresoftware.b4a.objects.collections.Map done = new anywheresoftware.b4a.objects.collections.Map();
    done.Initialize();
    done.Put("download_filename", "bad.pdf");
    main._day_ra_tai(done); // the service has no PDF for this task
    // A new dialog, not the title, marks that the callback has finished, because the previous
    // dialog was already titled Error.
    waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != last[0]);
    assertEquals("Error", title());
    assertEquals(0, new File(starter._thumucluu).list().length);
    assertFalse(ShadowToast.showedToast("Successfull converting!"));
    last[0] = ShadowAlertDialog.getLatestAlertDialog();
    // Saved here and restored in finally so that later tests reach the normal HTTP origin again.
    String origin = System.getProperty("b4a.http.origin");
    System.setProperty("b4a.http.origin", "http://127.0.0.1:1"); // offline
    try {
      click(app._btn_convert);
      waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != last[0] && title().equals("Error"));
    } finally {
      System.setProperty("b4a.http.origin", origin);
    }
    // The progress dialog must not be left showing after the failure.
    assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    assertTrue(app._btn_convert.getVisible());
  }

  @Test
  public void startUploadPostsAFileWithProgressAndCancelUploadEndsARunningOne() throws Exception {
    // A child BA of the process BA that dispatches events to this object; loadHtSubs registers
    // _up_progress and _up_complete as the subs up_progress and up_complete.
    ba = new BA(main.processBA, this, null, null);
    ba.loadHtSubs(getClass());
    File f = new File(docs, "a.bin");
    Files.write(f.toPath(), new byte[5000]);
    upload(f, "StartUpload");
    waitFor(() -> ev.contains(true));
    assertEquals("[5000/5000, true]", ev.subList(ev.size() - 2, ev.size()).toString()); // timer ticks may come before
    ev.clear();
    upload(f, "StartUpload");
    // The same URL as the running upload, so that upload is stopped before it completes.
    Common.CallSubDelayed2(main.processBA, upload_multipart.getObject(), "CancelUpload", "https://h/status.json");
    waitFor(() -> ev.contains(false));
    // A cancelled upload reports failure and never reaches full progress.
    assertFalse(ev.contains(true) || ev.contains("5000/5000"));
    // A URL with no running upload is only logged and raises no event, so the last recorded event
    // stays false.
    Common.CallSubDelayed2(main.processBA, upload_multipart.getObject(), "CancelUpload", "nothing");
    waitFor(() -> ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("Ignoring cancel request.")));
    assertEquals(false, ev.get(ev.size() - 1));
  }

  /**
   * Records progress as "sent/total", for example "5000/5000" for the 5000-byte file used above.
   */
  public void _up_progress(long c, long t) { ev.add(c + "/" + t); }

  public void _up_complete(httpjob_upload_multipart_data j) { ev.add(j._success); }

  /**
   * Queues sub (StartUpload) on the upload_multipart service through CallSubDelayed2, so it runs
   * later on the main looper; the job posts file f and raises events on this object with prefix
   * up.
   */
  void upload(File f, String sub) {
    upload_multipart._upload_multipart_data d = new upload_multipart._upload_multipart_data();
    d.Initialize();
    d.url = "https://h/status.json";
    d.directory = f.getParent();
    d.filename = f.getName();
    d.Target = this;
    d.EventName = "up";
    Common.CallSubDelayed2(main.processBA, upload_multipart.getObject(), sub, d);
  }

  /** Picks name, taps Convert and returns the texts lbl_status_convert shows from then on. */
  List<String> convert(String name, byte[] data) throws Exception {
    pick(name, data);
    // Convert only appears once the pick has been handled, so the listener is attached to a label
    // that has settled.
    waitFor(() -> app._btn_convert.getVisible());
    List<String> seen = new ArrayList<>();
    // Attached before the tap so that no status text set by the conversion is missed; each change
    // appends the new text.
    app._lbl_status_convert.getObject().addTextChangedListener(new TextWatcher() {
      public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
      public void onTextChanged(CharSequence s, int a, int b, int c) { seen.add(s.toString()); }
      public void afterTextChanged(Editable s) {}
    });
    ((View) app._btn_convert.getObject()).performClick();
    return seen;
  }

  /**
   * Title of the most recent alert dialog, or "" when none has been shown, so waits can poll it
   * before any dialog exists.
   */
  static String title() {
    AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
    return d == null ? "" : String.valueOf(shadowOf(d).getTitle());
  }
}
