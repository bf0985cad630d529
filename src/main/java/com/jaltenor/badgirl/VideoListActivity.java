package com.jaltenor.badgirl;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.InterstitialAdManager;
import app.status.AdConfig;
import app.status.VideoErrorHandler;
import app.status.VideoErrorListener;
import app.status.VideoFeedRequest;
import app.status.VideoItem;
import app.status.VideoListAdapter;
import app.status.VideoListRequest;
import app.status.VideoResponseHandler;
import app.status.VideoResponseListener;
import app.status.VideoWithAdsAdapter;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

/**
 * The video feed: loads the first page from the backend, the next one when the list is scrolled to
 * its end, and shows them with ad slots. Tapping a video opens the player.
 */
public class VideoListActivity extends AppCompatActivity {

  /** The backend's address, on this machine. */
  public static String serverUrl = "http://127.0.0.1:8080/";

  public static String videoUrl;
  public static String thumbUrl;
  /**
   * Static, so the lists outlive this screen; the player reads videoList at currentPosition.
   */
  public static List<VideoItem> videoList = new ArrayList<>();
  public static List<Object> itemList = new ArrayList<>();
  /**
   * Index into videoList of the video the player shows; set before the player starts.
   */
  public static int currentPosition;

  /**
   * Offset of the next page to request.
   */
  public String offset = "0";
  public AdConfig adConfig;
  public VideoWithAdsAdapter adsAdapter;
  public RecyclerView recyclerView;
  public int adInterval;
  public VideoListAdapter videoAdapter;
  public RequestQueue requestQueue;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_video_list);
    adConfig = new AdConfig(this);
    // Both managers are set up before any player can ask them for an ad.
    AdManager.getInstance().init(this);
    InterstitialAdManager.getInstance().init(this);

    recyclerView = findViewById(R.id.recyclerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView view, int dx, int dy) {
        // scrolled down to the end of the list: ask for the next page
        if (dy > 0 && !view.canScrollVertically(1)) {
          // requestQueue is assigned further down, which is enough because scroll events only
          // arrive after onCreate. Each downward scroll event at the end adds a request.
          requestQueue.add(new VideoFeedRequest(VideoListActivity.this, Request.Method.POST,
              serverUrl + "videos?offset=" + offset, new VideoResponseHandler(VideoListActivity.this),
              new VideoErrorHandler(VideoListActivity.this)));
        }
      }
    });

    requestQueue = Volley.newRequestQueue(this);
    // The first page always uses offset 0, whatever offset holds.
    requestQueue.add(new VideoListRequest(this, Request.Method.POST, serverUrl + "videos?offset=0",
        new VideoResponseListener(this), new VideoErrorListener(this)));
  }
}
