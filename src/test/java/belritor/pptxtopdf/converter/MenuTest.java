/*
 * Checks the main popup menu and the more-apps prompt. Each action is triggered by item id and
 * judged by the intent it hands to another app, the dialog it shows or its toast. AppHost.started
 * collects the intents the app starts: menu and press clear it before acting, and next waits for
 * it to hold exactly one entry.
 */
package belritor.pptxtopdf.converter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import apphost.AppHost;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends AppTest {
  /**
   * Package id and app label, from which the share text and the store, mail and About texts are
   * expected to be built.
   */
  static final String PKG = "belritor.pptxtopdf.converter", LABEL = "Presentation to PDF";

  /** Opens the main menu with cmdmenu and picks the item id. */
  void menu(int id) throws Exception {
    // Cleared first so next sees only the intents from this action.
    AppHost.started.clear();
    click(app._cmdmenu);
    android.view.Menu m = ShadowPopupMenu.getLatestPopupMenu().getMenu();
    // Fails early if the menu has no item with this id.
    assertNotNull(m.findItem(id));
    m.performIdentifierAction(id, 0);
    AppHost.runUntil(() -> false, 50);
  }

  /** Waits for the intent the app starts for another app. */
  static Intent next() throws Exception {
    waitFor(() -> !AppHost.started.isEmpty());
    // A second started intent would mean the action launched something extra.
    assertEquals(1, AppHost.started.size());
    return AppHost.started.get(0);
  }

  /** Presses the dialog's button which; returns the intent it starts. */
  static Intent press(AlertDialog d, int which) throws Exception {
    AppHost.started.clear();
    d.getButton(which).performClick();
    return next();
  }

  static AlertDialog dialog() {
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  @Test
  public void convertOtherFileGoesBackToAnEmptyConvertTab() throws Exception {
    // A picked file is left pending, so item 0 must clear it.
    pick("a.pptx", deck(true, 1));
    waitFor(() -> app._btn_convert.getVisible());
    clickText("Files");
    // Item 0 resets to an empty Convert tab, even when invoked from Files.
    menu(0);
    assertTrue(app._pnl_download.getVisible());
    assertFalse(app._pnl_album.getVisible());
    assertTrue(app._btn_downloadmain.getVisible());
    assertFalse(app._btn_convert.getVisible());
    assertEquals("Select file to convert...", text(app._lbl_filenamesize));
    assertEquals("Ready to convert file!!!", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void shareAppOffersAChooserOfTheAppsLink() throws Exception {
    menu(2);
    Intent c = next();
    assertEquals(Intent.ACTION_CHOOSER, c.getAction());
    Intent s = c.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, s.getAction());
    assertEquals("text/plain", s.getType());
    String t = s.getStringExtra(Intent.EXTRA_TEXT);
    // The share text starts with the label and ends with the store link's id query.
    assertTrue(t, t.startsWith(LABEL) && t.endsWith("?id=" + PKG));
  }

  @Test
  public void rateFiveStarsOpensTheStoreAndFewerStarsMailASuggestion() throws Exception {
    menu(3);
    assertEquals("Rate app", shadowOf(dialog()).getTitle().toString());
    // The positive button is the five-star answer and opens the store page.
    Intent i = press(dialog(), AlertDialog.BUTTON_POSITIVE);
    assertEquals(Intent.ACTION_VIEW, i.getAction());
    assertEquals("market://details?id=" + PKG, i.getDataString());
    assertEquals("Thank you !!", ShadowToast.getTextOfLatestToast());
    // Reset so the second check sees the toast from the mail path, not the one left by the store
    // path.
    ShadowToast.reset();
    menu(3);
    i = press(dialog(), AlertDialog.BUTTON_NEGATIVE);
    assertEquals(Intent.ACTION_SENDTO, i.getAction());
    assertEquals("mailto:", i.getDataString());
    assertEquals("Suggest for app " + LABEL, i.getStringExtra(Intent.EXTRA_SUBJECT));
    assertEquals("Thank you !!", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void appDirectoryShowsTheFolderAndTheStorageFigures() throws Exception {
    // 4096-byte blocks: busy 200100 blocks = 819.61MB of 300200 = 1.23GB
    ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 300000, 100000, 100000);
    // The root's 200 blocks, 100 of them free, are added to the external ones: 300000 + 200 =
    // 300200 blocks in total and 200000 + 100 = 200100 busy, as in the comment above.
    ShadowStatFs.registerStats(Environment.getRootDirectory(), 200, 100, 100);
    // Item 8 is the app directory; its title adds the version name to the label.
    menu(8);
    assertEquals(LABEL + " - Ver 1", shadowOf(dialog()).getTitle().toString());
    assertEquals("Phone/PPTX2PDF-Converter\n819.61MB/1.23GB", shadowOf(dialog()).getMessage().toString());
  }

  @Test
  public void moreAppsPromptOkOpensTheDevelopersPage() throws Exception {
    click(app._cmd_openapp);
    assertEquals("More apps", shadowOf(dialog()).getTitle().toString());
    Intent i = press(dialog(), AlertDialog.BUTTON_POSITIVE);
    assertEquals(Intent.ACTION_VIEW, i.getAction());
    // A null data URI is compared as "", which matches an empty _link_dev_app.
    assertEquals(main._link_dev_app, i.getData() == null ? "" : i.getDataString());
  }
}
