/*
 * Checks the main screen right after start: the output folder exists, the title and status texts
 * are set, the tabs switch panels and the pick button sits where the layout puts it. The second
 * test checks the back-key rule: a second press soon after the first closes the app, while a later
 * press only shows the toast again.
 */
package belritor.pptxtopdf.converter;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import apphost.AppHost;
import java.io.File;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTest {
  @Test
  public void startShowsTheMainScreenAndTabsSwitchPanels() throws Exception {
    assertTrue(new File(starter._thumucluu).isDirectory());
    assertEquals("Presentation to PDF", text(app._lbl_titleapp));
    assertEquals("Convert PPT/PPTX to PDF", text(app._lbl_status_convert));
    assertNotNull(find(app.getWindow().getDecorView(), "To PDF"));
    assertTrue(app._btn_downloadmain.getVisible());
    // LS_1: 10 units below the banner, centred on the screen's width
    assertEquals(app._pnl_bannerads.getTop() + app._pnl_bannerads.getHeight() + 10, app._btn_downloadmain.getTop());
    // Equal side margins within 1 unit: width equals 2 * left + button width, for example 480 = 2
    // * 140 + 200.
    assertEquals(app._activity.getWidth(), 2 * app._btn_downloadmain.getLeft() + app._btn_downloadmain.getWidth(), 1);
    clickText("Files");
    assertTrue(app._pnl_album.getVisible());
    assertFalse(app._pnl_download.getVisible());
    clickText("Convert");
    assertTrue(app._pnl_download.getVisible());
    assertFalse(app._pnl_album.getVisible());
  }

  @Test
  public void backTwiceSoonClosesAndALaterBackToastsAgain() throws Exception {
    back();
    assertEquals("Press Back again to exit", ShadowToast.getTextOfLatestToast());
    // Sleeps 2100 ms, longer than the exit window, so the next press shows the toast again instead
    // of closing.
    Thread.sleep(2100);
    ShadowToast.reset();
    back();
    assertEquals("Press Back again to exit", ShadowToast.getTextOfLatestToast());
    assertFalse(app.isFinishing());
    // A second press right after the toast finishes the activity.
    back();
    assertTrue(app.isFinishing());
  }

  void back() throws Exception {
    // Calls onKeyDown directly, then runs queued work briefly so that toasts and finish take
    // effect.
    app.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    AppHost.runUntil(() -> false, 50);
  }
}
