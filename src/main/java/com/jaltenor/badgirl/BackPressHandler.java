package com.jaltenor.badgirl;

import app.ads.AdManager;
import app.ads.InterstitialAdManager;

/**
 * Runs when the player is left with back: shows the interstitial of the ad manager that the ad
 * settings pick. The player finishes anyway, so nothing waits for the ad to close.
 */
public class BackPressHandler {

  public static void onBackPressed() {
    InterstitialAdManager interstitial = InterstitialAdManager.getInstance();
    // With no config yet, this falls back to the interstitial manager, the same as a status of
    // "0".
    if (interstitial.config == null || interstitial.config.getStatus().equalsIgnoreCase("0")) {
      interstitial.showAd(new InterstitialAdManager.InterstitialCloseListener() {
        @Override
        public void onClosed() {
        }
      });
    } else {
      AdManager.getInstance().showAd(new AdManager.AdCloseListener() {
        @Override
        public void onClosed() {
        }
      });
    }
  }
}
