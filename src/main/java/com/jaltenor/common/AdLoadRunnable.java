package com.jaltenor.common;

import app.ads.AdManager;
import app.ads.InterstitialAdManager;

import com.jaltenor.badgirl.VideoViewActivity1;

/**
 * Loads the player's interstitial once, some seconds after the screen is built, through the ad
 * manager that the ad settings pick, so that one is ready for the next and back buttons.
 */
public class AdLoadRunnable implements Runnable {

  public final VideoViewActivity1 activity;

  public AdLoadRunnable(final VideoViewActivity1 activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // adShown stops a second run, so each player loads the ad at most once.
    if (activity.adShown) {
      return;
    }
    activity.adShown = true;
    if (activity.prefs.getStatus().equalsIgnoreCase("0")) {
      InterstitialAdManager.getInstance().loadAd();
    } else if (AdManager.getInstance().interstitialAd == null) {
      AdManager.getInstance().init(activity);
    }
  }
}
