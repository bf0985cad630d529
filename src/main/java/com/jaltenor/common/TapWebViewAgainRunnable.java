/*
 * When run, sends the stored down event and then the stored up event to the web view, in that
 * order, so the pair acts as one tap. The activity field is used by the subclass
 * TapWebViewRunnable to start a second tap.
 */
package com.jaltenor.common;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.jaltenor.badgirl.VideoViewActivity1;

/**
 * Dispatches a tap's down and up events to the web view.
 */
public class TapWebViewAgainRunnable implements Runnable {

  public final VideoViewActivity1 activity;
  public final WebView webView;
  public final MotionEvent downEvent;
  public final MotionEvent upEvent;

  public TapWebViewAgainRunnable(final VideoViewActivity1 activity, final WebView webView,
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
  }
}
