/*
 * Opens on the image feed. onCreate shows the progress bar and queues one Volley POST for offset 0
 * to VideoListActivity.serverUrl. The response and error listeners receive this activity. The feed
 * test expects them to fill imageList, offset and the static imageUrl, and to hide the bar.
 */
package com.jaltenor.badgirl.ImageView;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ImageErrorListener;
import app.ads.ImageItem;
import app.ads.ImageRequest;
import app.ads.ImageResponseListener;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.jaltenor.badgirl.R;
import com.jaltenor.badgirl.VideoListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The image feed: shows its progress bar while the feed loads into imageList.
 */
public class ImageDisplay extends AppCompatActivity {

  public static String imageUrl;

  public String offset;
  public List<ImageItem> imageList = new ArrayList<>();
  public ProgressBar progressBar;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.image_display);
    progressBar = findViewById(R.id.progressBar);
    // The bar is made visible before the request is queued, so it is up for the whole load.
    progressBar.setVisibility(View.VISIBLE);
    Volley.newRequestQueue(this).add(new ImageRequest(this, Request.Method.POST, VideoListActivity.serverUrl + "images?offset=0",
        new ImageResponseListener(this), new ImageErrorListener(this)));
  }
}
