package com.jaltenor.badgirl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The view of an ad row that shows a native ad; it stays hidden until one is given to it.
 */
public class TemplateView extends FrameLayout {

  public c.e.b.b.a.t.j nativeAd;

  /**
   * The two-argument constructor lets a layout inflate this view.
   */
  public TemplateView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setNativeAd(c.e.b.b.a.t.j ad) {
    nativeAd = ad;
    // Becomes visible only once an ad is set; nothing here hides it again.
    setVisibility(View.VISIBLE);
  }
}
