/*
 * Wraps one shared Audience Network interstitial for the app. init builds it from the configured
 * placement id and starts the first load, with a listener that reloads after each dismissal and
 * retries a failed load once. showAd shows a loaded, valid ad or calls the listener at once.
 * Either way the caller gets onClosed, now or on dismissal, so work that must follow the ad
 * belongs in that listener. The retry flag and the close listener are shared between showAd and
 * the callbacks.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import app.status.AdConfig;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class AdManager {

  /**
   * Created lazily by getInstance; every later call returns this same object.
   */
  public static AdManager instance;

  public InterstitialAd interstitialAd;

  public AdConfig config;
  /**
   * Limits retries to one per shown ad: the first load error sets it, and showAd clears it.
   */
  public boolean adLoadRetried = false;
  public AdCloseListener closeListener;
  public String tag = "FbInterAds";

  public static AdManager getInstance() {
    if (instance == null) {
      instance = new AdManager();
    }
    return instance;
  }

  public void init(Context context) {
    config = new AdConfig(context);

    AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
    AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CALLBACK_MODE);
    // Until init runs, interstitialAd is null and showAd calls the listener immediately.
    interstitialAd = new InterstitialAd(context, config.getFbInterstitialId());
    Log.e("Adss", "init: " + config.getFbInterstitialId());
    interstitialAd.loadAd(
        interstitialAd.buildLoadAdConfig()
            .withAdListener(new InterstitialAdListener() {
              @Override
              public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(tag, "Interstitial ad displayed.");
              }

              @Override
              public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                if (closeListener != null) {
                  closeListener.onClosed();
                }

                // Reloading right after dismissal prepares an ad for the next showAd call.
                interstitialAd.loadAd();
                Log.e(tag, "Interstitial ad dismissed.");
              }

              @Override
              public void onError(Ad ad, AdError adError) {
                // Ad error callback: retry loading only once
                if (!adLoadRetried) {
                  // With two failures in a row, the first sets the flag and reloads, the second
                  // only logs, and nothing more loads until showAd clears the flag.
                  adLoadRetried = true;
                  interstitialAd.loadAd();
                  Log.e("interstitialAd", "false one time load");
                } else {
                  Log.e("interstitialAd", "true no more load");
                }
                Log.e(tag,
                    "Interstitial ad failed to load: "
                        + adError.getErrorMessage());
              }

              @Override
              public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(tag,
                    "Interstitial ad is loaded and ready to be displayed!");

              }

              @Override
              public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(tag, "Interstitial ad clicked!");
              }

              @Override
              public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(tag, "Interstitial ad impression logged!");
              }
            }).build());
  }

  public void showAd(AdCloseListener listener) {
    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
      // A loaded but invalidated ad is not shown; the listener still runs so the caller's flow
      // continues.
      if (interstitialAd.isAdInvalidated()) {
        listener.onClosed();
        return;
      }

      adLoadRetried = false;
      closeListener = listener;
      interstitialAd.show();
    } else {
      listener.onClosed();
    }
  }

  public interface AdCloseListener {

    void onClosed();
  }
}
