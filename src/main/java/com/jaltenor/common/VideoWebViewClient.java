package com.jaltenor.common;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaltenor.badgirl.VideoViewActivity1;

/**
 * Once the preview page has loaded, taps the web view's centre to start playback.
 */
public class VideoWebViewClient extends WebViewClient {

  public final VideoViewActivity1 activity;

  public VideoWebViewClient(final VideoViewActivity1 activity) {
    this.activity = activity;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    // Runs after every finished load, so each load brings its own taps.
    super.onPageFinished(view, url);
    VideoViewActivity1.tapWebView(activity, view);
  }
}
