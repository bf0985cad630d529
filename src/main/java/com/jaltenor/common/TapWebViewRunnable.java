package com.jaltenor.common;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.jaltenor.badgirl.VideoViewActivity1;

/**
 * Dispatches the first tap's down and up events to the web view, then taps it a second time.
 */
public class TapWebViewRunnable extends TapWebViewAgainRunnable {

  public TapWebViewRunnable(final VideoViewActivity1 activity, final WebView webView,
      final MotionEvent downEvent, final MotionEvent upEvent) {
    super(activity, webView, downEvent, upEvent);
  }

  @Override
  public void run() {
    // The first tap is sent before the second is started, so the web view sees down, up, down, up.
    super.run();
    VideoViewActivity1.tapWebViewAgain(activity, webView);
  }
}
