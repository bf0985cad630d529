package com.jaltenor.badgirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.status.NativeAdAdapter;
import app.status.VideoItem;
import app.status.VideoResponseHandler;
import app.status.VideoResponseListener;
import app.status.VideoWithAdsAdapter;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoFeedTest {

  HttpServer backend;

  @Before
  public void startHost() throws Exception {
    backend = StartScreen.startHost();
  }

  @After
  public void stopBackend() {
    backend.stop(0);
  }

  /**
   * Launches as Android would and waits until the first page's response has been handled and the
   * list has an adapter.
   */
  static VideoListActivity launch() throws Exception {
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    final VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
    assertTrue(StartScreen.settle(() -> activity.recyclerView.getAdapter() != null));
    return activity;
  }

  /**
   * Titles in the order of the static list, which holds every page loaded so far.
   */
  static List<String> titles() {
    List<String> titles = new ArrayList<>();
    for (VideoItem item : VideoListActivity.videoList) {
      titles.add(item.title);
    }
    return titles;
  }

  static String rowKinds(RecyclerView.Adapter<?> adapter) {
    StringBuilder kinds = new StringBuilder();
    for (int i = 0; i < adapter.getItemCount(); i++) {
      kinds.append(adapter.getItemViewType(i) == 1 ? "A" : "v");
    }
    return kinds.toString();
  }

  @Test
  public void firstPageShowsVideosWithAdSlotsBeforeEveryThird() throws Exception {
    VideoListActivity activity = launch();
    assertEquals(List.of("Sunset Walk", "City Lights", "Rainy Window", "Beach Dance", "Morning Coffee"), titles());
    assertTrue(activity.recyclerView.getAdapter() instanceof VideoWithAdsAdapter);
    // Five videos with an ad row before each group of three give A vvv A vv, seven rows.
    assertEquals("AvvvAvv", rowKinds(activity.recyclerView.getAdapter()));
    // offset holds, as a string, where the next page starts, here after the five videos already
    // loaded.
    assertEquals("5", activity.offset);
  }

  @Test
  public void otherAdTypeShowsAnAdSlotAfterEveryThirdVideo() throws Exception {
    // commit writes synchronously, so the preference is in place before launch.
    RuntimeEnvironment.getApplication().getSharedPreferences("demo", Context.MODE_PRIVATE)
        .edit().putString("adType", "1").commit();
    VideoListActivity activity = launch();
    assertTrue(activity.recyclerView.getAdapter() instanceof NativeAdAdapter);
    // An ad row follows the third video, and none follows the last two, since no third video
    // completes their group.
    assertEquals("vvvAvv", rowKinds(activity.recyclerView.getAdapter()));
    assertEquals(3, activity.adInterval);
  }

  @Test
  public void scrollingToTheEndAppendsTheNextPageWithoutRepeats() throws Exception {
    VideoListActivity activity = launch();
    // Scrolling far past the end reaches the last row, which is expected to request the next page
    // from offset 5.
    activity.recyclerView.scrollBy(0, 100000);
    assertTrue(StartScreen.settle(() -> VideoListActivity.videoList.size() == 10));
    // Ten distinct titles in a set show the second page was appended without repeating the first.
    assertEquals(10, new java.util.HashSet<>(titles()).size());
    assertEquals("Mountain View", titles().get(9));
    // Ten videos give four ad rows, one before each group of three, 14 rows in all.
    assertEquals("AvvvAvvvAvvvAv", rowKinds(activity.recyclerView.getAdapter()));
    assertEquals("10", activity.offset);
  }

  @Test
  public void failedOrMalformedResponsesLeaveTheListAsItWas() throws Exception {
    VideoListActivity activity = launch();
    RecyclerView.Adapter<?> shown = activity.recyclerView.getAdapter();
    // A response with status 0 and empty data, followed by a body that is not JSON at all.
    new VideoResponseListener(activity).onResponse("{\"status\":\"0\",\"offset\":\"0\",\"video_url\":\"\",\"thumb_url\":\"\",\"data\":[]}");
    new VideoResponseHandler(activity).onResponse("<html>Server error</html>");
    // Neither response may change the five videos, the seven rows or the adapter instance.
    assertEquals(5, VideoListActivity.videoList.size());
    assertEquals(7, VideoListActivity.itemList.size());
    assertEquals(shown, activity.recyclerView.getAdapter());
  }

  @Test
  public void tappingARowOpensThePlayerOnThatVideo() throws Exception {
    VideoListActivity activity = launch();
    RecyclerView list = activity.recyclerView;
    // Row 6 of AvvvAvv is the fifth video, index 4, because two ad rows come before it. The wait
    // lets layout bind that row.
    assertTrue(StartScreen.settle(() -> list.findViewHolderForAdapterPosition(6) != null));
    list.findViewHolderForAdapterPosition(6).itemView.performClick();
    assertEquals(4, VideoListActivity.currentPosition);
    // The click sets the shared currentPosition to the video's index and starts
    // VideoViewActivity1.
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(VideoViewActivity1.class.getName(), started.getComponent().getClassName());
  }
}
