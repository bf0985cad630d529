/*
 * Robolectric tests of the video player, VideoViewActivity1, opened from the video feed against
 * the local backend. Before each test the backend and the feed start, and the player is opened by
 * setting the static currentPosition before it is built. The tests cover the preview load and its
 * automatic taps, next and back with the interstitial on every third click, and the reset for
 * positions past either end. They also cover downloads through DownloadManager, sharing through a
 * content URI, and the storage permission request. After each test the backend stops and the
 * InterstitialAdManager singleton is cleared.
 */
package com.jaltenor.badgirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.TextView;

import app.ads.InterstitialAdManager;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

  HttpServer backend;
  VideoListActivity feed;

  @Before
  public void openFeed() throws Exception {
    backend = StartScreen.startHost();
    // Launching the feed fills VideoListActivity.videoList, which the positions passed to play
    // index into.
    feed = VideoFeedTest.launch();
  }

  @After
  public void stopBackend() {
    backend.stop(0);
    // Clears the singleton so an instance replaced in one test does not carry into the next.
    InterstitialAdManager.instance = null;
  }

  VideoViewActivity1 play(int position) {
    // The player takes its position from this static, not from the intent, so it must be set
    // before the activity is built.
    VideoListActivity.currentPosition = position;
    return Robolectric.buildActivity(VideoViewActivity1.class, new Intent(feed, VideoViewActivity1.class)).setup().get();
  }

  static Intent nextStarted(Activity activity) {
    return shadowOf(activity).getNextStartedActivity();
  }

  static File downloaded(String link) {
    // The expected path of a downloaded video: the public Downloads folder under external storage,
    // named by the link plus .mp4.
    return new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + link + ".mp4");
  }

  static void grantStorage() {
    // Without these grants the player asks for permission instead of downloading, as the last test
    // checks.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
  }

  @Test
  public void opensOnTheTappedVideoAndTapsThePreviewOnceLoaded() {
    VideoViewActivity1 player = play(1);
    assertEquals("City Lights", ((TextView) player.findViewById(R.id.text_videoname)).getText().toString());
    WebView webView = player.findViewById(R.id.webview);
    // Position 1 is the second feed video; its preview address must appear in the HTML loaded into
    // the web view.
    assertTrue(shadowOf(webView).getLastLoadData().data.contains("https://drive.google.com/file/d/video-02/preview"));

    List<Integer> touches = new ArrayList<>();
    webView.setOnTouchListener((v, event) -> touches.add(event.getAction()));
    // Calling onPageFinished directly simulates the page load. Idling the main looper then runs
    // the queued taps, expected as two down and up pairs.
    shadowOf(webView).getWebViewClient().onPageFinished(webView, "about:blank");
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP), touches);
  }

  @Test
  public void nextAndBackMoveAtOnceAndEveryThirdClickWaitsForTheInterstitial() {
    VideoViewActivity1 player = play(1);
    // From position 1 the first click moves to 2 at once, finishing this player and starting a new
    // one.
    player.findViewById(R.id.btn_forward).performClick();
    assertEquals(2, VideoListActivity.currentPosition);
    assertTrue(player.isFinishing());
    assertEquals(VideoViewActivity1.class.getName(), nextStarted(player).getComponent().getClassName());

    player = play(2);
    player.findViewById(R.id.btn_backward).performClick();
    assertEquals(1, VideoListActivity.currentPosition);
    // Two clicks so far, as the stored count shows; the count is kept in shared preferences across
    // player instances.
    assertEquals(2, new app.status.AdConfig(player).getCount());

    List<InterstitialAdManager.InterstitialCloseListener> shown = new ArrayList<>();
    // Replaces the singleton with one that only records the listener, so the test decides when the
    // ad closes.
    InterstitialAdManager.instance = new InterstitialAdManager() {
      @Override
      public void showAd(InterstitialCloseListener listener) {
        shown.add(listener);
      }
    };
    player = play(1);
    // The third click goes to the interstitial: the position stays 1 and the player stays open
    // until the listener is called.
    player.findViewById(R.id.btn_forward).performClick();
    assertEquals(1, shown.size());
    assertEquals(1, VideoListActivity.currentPosition);
    assertFalse(player.isFinishing());
    // Closing the ad carries out the held-back move to position 2 and finishes the player.
    shown.get(0).onClosed();
    assertEquals(2, VideoListActivity.currentPosition);
    assertTrue(player.isFinishing());
  }

  @Test
  public void pastEitherEndResetsToTheSecondVideoAndRestartsOnce() {
    // One past the last index and -1 both lie outside the list.
    for (int position : new int[] {VideoListActivity.videoList.size(), -1}) {
      VideoViewActivity1 player = play(position);
      assertEquals(1, VideoListActivity.currentPosition);
      assertTrue(player.isFinishing());
      assertEquals(VideoViewActivity1.class.getName(), nextStarted(player).getComponent().getClassName());
      // A second empty poll shows that the player restarted only once.
      assertNull(nextStarted(player));
    }
  }

  @Test
  public void downloadEnqueuesTheVideoOnceAndThenSaysItIsThere() throws Exception {
    grantStorage();
    VideoViewActivity1 player = play(0);
    player.findViewById(R.id.btn_download).performClick();
    ShadowDownloadManager downloads = shadowOf((DownloadManager) player.getSystemService(Context.DOWNLOAD_SERVICE));
    assertTrue(StartScreen.settle(() -> downloads.getRequestCount() == 1));
    DownloadManager.Request request = downloads.getRequest(0);
    // The request's URI is the direct download address for the video's id, and its file goes to
    // Download as that id plus .mp4.
    assertEquals(Uri.parse("https://drive.google.com/uc?id=video-01&export=download"), shadowOf(request).getUri());
    assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/video-01.mp4"));

    File file = downloaded("video-01");
    // Creating the file makes the next click find it, show the already-downloaded dialog and
    // enqueue nothing.
    file.getParentFile().mkdirs();
    file.createNewFile();
    player.findViewById(R.id.btn_download).performClick();
    TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
    assertEquals("This Video file has already been downloaded", message.getText().toString());
    assertEquals(1, downloads.getRequestCount());
  }

  @Test
  public void sharesTheDownloadedFileAsAContentUriToTheNamedApp() throws Exception {
    grantStorage();
    File file = downloaded("video-01");
    file.getParentFile().mkdirs();
    file.createNewFile();
    VideoViewActivity1 player = play(0);
    player.findViewById(R.id.insta).performClick();
    // Lets delayed work on the main looper run before the test waits for the share to start.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    assertTrue(StartScreen.settle(() -> shadowOf(player).peekNextStartedActivity() != null));
    // The started intent carries the actual share intent in EXTRA_INTENT.
    Intent share = nextStarted(player).getParcelableExtra(Intent.EXTRA_INTENT);
    // The share targets one app by package name and passes the file as a content URI under the
    // app's provider authority, not as a file path.
    assertEquals("com.instagram.android", share.getPackage());
    assertEquals(Uri.parse("content://com.jaltenor.badgirl.provider/external/Download/video-01.mp4"),
        share.getParcelableExtra(Intent.EXTRA_STREAM));
  }

  @Test
  public void sharingAMissingVideoDownloadsItFirst() throws Exception {
    grantStorage();
    VideoViewActivity1 player = play(2);
    ShadowDownloadManager downloads = shadowOf((DownloadManager) player.getSystemService(Context.DOWNLOAD_SERVICE));
    // Acts as the download manager: waits for the first request, then marks it successful so the
    // share can go on.
    Thread downloader = new Thread(() -> {
      while (downloads.getRequestCount() == 0) {
        Thread.onSpinWait();
      }
      shadowOf(downloads.getRequest(0)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
    });
    downloader.start();
    player.findViewById(R.id.btn_share).performClick();
    // join makes sure the status is set before the test waits for the share.
    downloader.join();
    assertTrue(StartScreen.settle(() -> shadowOf(player).peekNextStartedActivity() != null));
    Intent share = nextStarted(player).getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("com.whatsapp", share.getPackage());
    assertEquals(Uri.parse("content://com.jaltenor.badgirl.provider/external/Download/video-03.mp4"),
        share.getParcelableExtra(Intent.EXTRA_STREAM));
  }

  @Test
  public void theGeneralShareWaitsForItsOwnDownloadOffTheMainThread() throws Exception {
    grantStorage();
    VideoViewActivity1 earlier = play(0);
    ShadowDownloadManager downloads = shadowOf((DownloadManager) earlier.getSystemService(Context.DOWNLOAD_SERVICE));
    earlier.findViewById(R.id.btn_download).performClick();
    assertTrue(StartScreen.settle(() -> downloads.getRequestCount() == 1));
    // An earlier failed download of another video must not be taken for this share's download.
    shadowOf(downloads.getRequest(0)).setStatus(DownloadManager.STATUS_FAILED);

    VideoViewActivity1 player = play(2);
    AtomicBoolean downloaded = new AtomicBoolean();
    Thread downloader = new Thread(() -> {
      // Waits for the second request, the share's own, then holds it unfinished for about two
      // seconds.
      while (downloads.getRequestCount() < 2) {
        Thread.onSpinWait();
      }
      long end = System.currentTimeMillis() + 2000;
      while (System.currentTimeMillis() < end) {
        LockSupport.parkNanos(10_000_000);
      }
      downloaded.set(true);
      shadowOf(downloads.getRequest(1)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
    });
    downloader.start();
    player.findViewById(R.id.share).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    // The main looper comes back while the download is still unfinished, which shows the wait for
    // it does not block the main thread.
    assertFalse(downloaded.get());
    assertTrue(StartScreen.settle(() -> shadowOf(player).peekNextStartedActivity() != null));
    Intent share = nextStarted(player).getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Uri.parse("content://com.jaltenor.badgirl.provider/external/Download/video-03.mp4"),
        share.getParcelableExtra(Intent.EXTRA_STREAM));
    // The progress dialog must be dismissed once the share has started.
    assertFalse(player.progressDialog.isShowing());
  }

  @Test
  public void withoutStoragePermissionItAsksForIt() {
    VideoViewActivity1 player = play(0);
    player.findViewById(R.id.btn_download).performClick();
    // The permission request must carry the player's own request code, which is checked here.
    assertEquals(297, shadowOf(player).getLastRequestedPermission().requestCode);
  }
}
