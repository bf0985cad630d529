package com.jaltenor.common;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.jaltenor.badgirl.VideoViewActivity1;

/**
 * Dispatches the first tap's down and up events to the web view, then taps it a second time.
 */
public class TapWebViewRunnable implements Runnable {

  public final VideoViewActivity1 activity;
  public final WebView webView;
  public final MotionEvent downEvent;
  public final MotionEvent upEvent;

  public TapWebViewRunnable(final VideoViewActivity1 activity, final WebView webView,
      final MotionEvent downEvent, final MotionEvent upEvent) {
    this.activity = activity;
    this.webView = webView;
    this.downEvent = downEvent;
    this.upEvent = upEvent;
  }

  @Override
  public void run() {
    webView.dispatchTouchEvent(downEvent);
    webView.dispatchTouchEvent(upEvent);
    VideoViewActivity1.tapWebViewAgain(activity, webView);
  }
}
