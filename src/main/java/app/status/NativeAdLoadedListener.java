package app.status;

import com.jaltenor.badgirl.TemplateView;

/**
 * Hands a loaded native ad to the ad row's template view.
 */
public class NativeAdLoadedListener implements c.e.b.b.a.t.j.a {

  public final StatusAdapter adapter;
  public final TemplateView templateView;

  public NativeAdLoadedListener(final StatusAdapter adapter, final TemplateView templateView) {
    this.adapter = adapter;
    this.templateView = templateView;
  }

  // native ad loaded
  @Override
  public void a(c.e.b.b.a.t.j ad) {
    // Setting the ad also makes the template visible.
    templateView.setNativeAd(ad);
  }
}
