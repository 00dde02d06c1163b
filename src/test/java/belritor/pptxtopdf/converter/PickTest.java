/*
 * Checks picking a file to convert. A presentation is copied into the app cache and Convert is
 * offered, tagged with the cached folder and file name. Other file types, cancelled picks and
 * names that cannot be read are refused, and a name with folder parts keeps only its last part.
 */
package belritor.pptxtopdf.converter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import apphost.AppHost;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class PickTest extends AppTest {
  @Test
  public void pickingAPresentationCopiesItToTheCacheAndOffersConvert() throws Exception {
    byte[] d = deck(true, 1);
    pick("deck.pptx", d);
    waitFor(() -> app._btn_convert.getVisible());
    String cache = app.getCacheDir().getPath();
    assertArrayEquals(d, Files.readAllBytes(new File(cache, "deck.pptx").toPath()));
    assertTrue(app._pnl_currentdown.getVisible());
    assertFalse(app._btn_downloadmain.getVisible());
    assertEquals("deck.pptx", text(app._lbl_status_convert));
    // The Convert button carries the cached copy's location as a map of folder and filename.
    assertEquals(Map.of("folder", cache, "filename", "deck.pptx"), app._btn_convert.getTag());
  }

  @Test
  public void otherTypesCancelledPicksAndUnreadableNamesAreRefusedAndFoldersInNamesDropped() throws Exception {
    pick("notes.txt", "hi".getBytes());
    // A file of another type is refused with a toast and not copied.
    waitFor(() -> "Please select Powperpoint/Presentation file to convert".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(new File(app.getCacheDir(), "notes.txt").exists());
    // A cancelled pick gives its own toast.
    AppHost.answerPicker(Activity.RESULT_CANCELED, null);
    click(app._btn_downloadmain);
    waitFor(() -> "Please select XPS/OXPS file to convert".equals(ShadowToast.getTextOfLatestToast()));
    // noname.pptx is the case of a file whose name cannot be read: the app refuses it with a
    // dialog and puts the screen back to its start state.
    pick("noname.pptx", deck(true, 1));
    waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
    assertEquals("Can not select file", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    assertFalse(new File(app.getCacheDir(), "noname.pptx").exists());
    assertFalse(app._btn_convert.getVisible());
    assertTrue(app._btn_downloadmain.getVisible());
    assertEquals("Convert PPT/PPTX to PDF", text(app._lbl_status_convert));
    // A name containing "../" must be reduced to up.pptx inside the cache and not written to the
    // cache's parent.
    pick("../up.pptx", deck(true, 1));
    waitFor(() -> app._btn_convert.getVisible());
    assertTrue(new File(app.getCacheDir(), "up.pptx").exists());
    assertFalse(new File(app.getCacheDir().getParent(), "up.pptx").exists());
  }
}
