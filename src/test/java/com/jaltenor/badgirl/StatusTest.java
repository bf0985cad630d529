package com.jaltenor.badgirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ads.IndicatorViewHolder;
import app.ads.StatusViewHolder;
import app.ads.pager.IndicatorPagerAdapter;
import app.status.StatusAdapter;

import com.sun.net.httpserver.HttpServer;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatusTest {

  /**
   * Set in launch and stopped in stopBackend, so each test runs against its own server.
   */
  HttpServer backend;
  StatusListActivity activity;

  @Before
  public void launch() throws Exception {
    backend = StartScreen.startHost();
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    activity = Robolectric.buildActivity(StatusListActivity.class, intent).setup().get();
    // The feed arrives over HTTP, so the adapter is set only after the main looper has handled the
    // response.
    assertTrue(StartScreen.settle(() -> activity.recyclerView.getAdapter() != null));
  }

  @After
  public void stopBackend() {
    backend.stop(0);
  }

  /**
   * Scrolls so that RecyclerView lays out and binds the row, then waits for its holder. The cast
   * fails on ad rows, so position must not be a multiple of seven.
   */
  StatusViewHolder row(int position) throws InterruptedException {
    RecyclerView list = activity.recyclerView;
    list.scrollToPosition(position);
    assertTrue(StartScreen.settle(() -> list.findViewHolderForAdapterPosition(position) != null));
    return (StatusViewHolder) list.findViewHolderForAdapterPosition(position);
  }

  /**
   * The Downloads folder of Robolectric's external storage, where the app's saved statuses are
   * expected.
   */
  static File downloads(String name) {
    return new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + name);
  }

  @Test
  public void gridHasAnEmptyAdRowBeforeEverySixStatuses() {
    // The loading dialog is expected to be closed once the feed is shown.
    assertFalse(activity.loadingDialog.isShowing());
    RecyclerView.Adapter<?> adapter = activity.recyclerView.getAdapter();
    // 130 statuses plus 22 ad rows, at positions 0, 7, ..., 147.
    assertEquals(130 + 22, adapter.getItemCount());
    for (int i = 0; i < adapter.getItemCount(); i++) {
      // View type 1 marks an ad row.
      assertEquals("row " + i, i % 7 == 0 ? 1 : 0, adapter.getItemViewType(i));
    }
    StatusAdapter.AdViewHolder ad = (StatusAdapter.AdViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(0);
    // The ad stubs report no fill on every load, and the ad row's template is expected to stay
    // hidden.
    assertEquals(View.GONE, ad.templateView.getVisibility());
  }

  @Test
  public void eachButtonActsOnTheTappedRowsStatus() throws Exception {
    // Without granted storage the app asks for permission instead of saving; see
    // withoutStoragePermissionItAsksForIt.
    PlayerTest.grantStorage();
    row(1).downloadView.performClick();
    // Row 1 holds index 0. The save runs asynchronously, so this waits until the file has content.
    assertTrue(StartScreen.settle(() -> downloads("0status001.png").length() > 0));

    // row 130 is the fourth status after the 19th ad row: index 111
    row(130).shareView.performClick();
    // Peeking waits without consuming, so getNextStartedActivity below still returns this
    // activity. Sharing saves the file first, so the file already exists here.
    assertTrue(StartScreen.settle(() -> shadowOf(activity).peekNextStartedActivity() != null));
    assertTrue(downloads("111status112.png").length() > 0);
    // The started activity is expected to wrap the share intent in EXTRA_INTENT. The content URI
    // comes from the FileProvider whose root cache startHost clears.
    Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Uri.parse("content://com.jaltenor.badgirl.provider/external/Download/111status112.png"),
        share.getParcelableExtra(Intent.EXTRA_STREAM));

    // Row 9 holds index 7. The WhatsApp button targets com.whatsapp with the same kind of content
    // URI.
    row(9).whatsappView.performClick();
    assertTrue(StartScreen.settle(() -> shadowOf(activity).peekNextStartedActivity() != null));
    Intent whatsapp = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("com.whatsapp", whatsapp.getPackage());
    assertEquals(Uri.parse("content://com.jaltenor.badgirl.provider/external/Download/7status008.png"),
        whatsapp.getParcelableExtra(Intent.EXTRA_STREAM));
    assertTrue(downloads("7status008.png").length() > 0);
  }

  @Test
  public void anImageThatFailsToLoadIsReportedAndNeitherSavedNorShared() throws Exception {
    PlayerTest.grantStorage();
    // A file name the backend is not expected to serve, so loading the image fails.
    activity.statuses.get(0).fileName = "missing.png";
    row(1).downloadView.performClick();
    assertTrue(StartScreen.settle(() -> "Download Failed".equals(ShadowToast.getTextOfLatestToast())));
    // The loading dialog must close again after the failure.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    // Clears the toast so that the check after sharing sees a new one, not the download's.
    ShadowToast.reset();
    row(1).shareView.performClick();
    assertTrue(StartScreen.settle(() -> "Download Failed".equals(ShadowToast.getTextOfLatestToast())));
    // A failed share must leave neither a saved file nor a started activity.
    assertFalse(downloads("0missing.png").exists());
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void rowsPastTheTableMapBackByTheAdRowsBeforeThem() throws Exception {
    // 200 photos, p0.png to p199.png, more than the 130 loaded at launch, so that rows beyond the
    // first load exist.
    StringBuilder data = new StringBuilder();
    for (int i = 0; i < 200; i++) {
      data.append(i > 0 ? "," : "").append("{\"photo\":\"p").append(i).append(".png\"}");
    }
    // Both lists are emptied so that showStatuses rebuilds the grid from this data alone: 200
    // statuses and 34 ad rows.
    activity.rows.clear();
    activity.statuses.clear();
    activity.showStatuses("{\"status\":\"1\",\"image_url\":\"" + StatusListActivity.baseUrl + "\",\"data\":[" + data + "]}");
    // row 230 is the sixth status after the 33rd ad row: index 197
    row(230).cardView.performClick();
    // The card opens the viewer's pager on the status index, not on the row position.
    assertEquals(197, ((ViewPager) activity.viewer.findViewById(R.id.viewPager)).getCurrentItem());
  }

  @Test
  public void aDownloadedStatusSaysSoInsteadOfDownloadingAgain() throws Exception {
    PlayerTest.grantStorage();
    // Index 7 is shown on row 9. An empty file is enough to count as already downloaded.
    File saved = downloads("7status008.png");
    saved.getParentFile().mkdirs();
    saved.createNewFile();
    row(9).downloadView.performClick();
    TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
    assertEquals("This file has already been downloaded", message.getText().toString());
    // The file still has length 0, so the app did not download it again.
    assertEquals(0, saved.length());
  }

  @Test
  public void withoutStoragePermissionItAsksForIt() throws Exception {
    // Storage is not granted in this test, so the tap is expected to request permission with code
    // 297 instead of saving.
    row(2).shareView.performClick();
    assertEquals(297, shadowOf(activity).getLastRequestedPermission().requestCode);
  }

  @Test
  public void cardOpensTheViewerAndAThumbnailTapMovesPagerAndSelection() throws Exception {
    // Row 9 shows index 7, so the viewer opens on page 7 with that status marked selected.
    row(9).cardView.performClick();
    assertTrue(activity.viewer.isShowing());
    ViewPager pager = activity.viewer.findViewById(R.id.viewPager);
    IndicatorPagerAdapter pages = (IndicatorPagerAdapter) pager.getAdapter();
    assertEquals(7, pager.getCurrentItem());
    assertEquals(7, pages.selectedPosition);
    assertTrue(activity.statuses.get(7).selected);

    RecyclerView strip = pages.indicatorRecyclerView;
    // The thumbnail strip lays out asynchronously. Its position 8 is the next status.
    assertTrue(StartScreen.settle(() -> strip.findViewHolderForAdapterPosition(8) != null));
    ((IndicatorViewHolder) strip.findViewHolderForAdapterPosition(8)).imageIndicator.performClick();
    // Tapping the thumbnail moves the pager and moves the selected flag from 7 to 8.
    assertEquals(8, pager.getCurrentItem());
    assertEquals(8, pages.selectedPosition);
    assertTrue(activity.statuses.get(8).selected);
    assertFalse(activity.statuses.get(7).selected);
  }
}
