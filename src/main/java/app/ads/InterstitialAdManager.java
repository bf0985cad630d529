/*
 * Keeps one shared interstitial ad object, configured in init with the interstitial id from
 * AdConfig and a callback whose overrides log events, retry a failed load once, and on close
 * notify the stored listener and request again. loadAd starts a new request only when the checks
 * on the object and its delegate both report false. showAd either shows through f() after storing
 * the listener or calls onClosed at once.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import c.e.b.b.g.a.fk;
import c.e.b.b.g.a.kk2;
import app.status.AdConfig;

public class InterstitialAdManager {

  public static InterstitialAdManager instance;

  public c.e.b.b.a.k interstitialAd;

  public AdConfig config;
  public boolean adLoadRetried = false;
  public InterstitialCloseListener closeListener;

  public void loadAd() {
    if (interstitialAd != null) {
      // check whether a request is still in progress
      kk2 adDelegate = interstitialAd.a;
      boolean loading = false;
      try {
        if (adDelegate.e != null) {
          loading = adDelegate.e.w();
        }
      } catch (RemoteException e) {
        fk.n2("#007 Could not call remote method.", e);
      }
      if (!loading && !interstitialAd.a()) {
        interstitialAd.b(new c.e.b.b.a.e_2.a_2().a());
        Log.e("interstitialAd", "is loding");
      }
    }
  }

  public void showAd(InterstitialCloseListener listener) {
    if (interstitialAd != null && interstitialAd.a()) {
      // Clearing the flag here lets the next failed load retry once again.
      adLoadRetried = false;
      closeListener = listener;
      interstitialAd.f();
    } else {
      // The listener is called even when nothing is shown, so callers can always continue from
      // onClosed.
      listener.onClosed();
    }
  }

  public static InterstitialAdManager getInstance() {
    if (instance == null) {
      instance = new InterstitialAdManager();
    }
    return instance;
  }

  public void init(Context context) {
    config = new AdConfig(context);
    interstitialAd = new c.e.b.b.a.k(context);
    interstitialAd.d(config.getInterstitialId());
    Log.e("Adss", "init: " + config.getInterstitialId());
    interstitialAd.c(new c.e.b.b.a.c_2() {

      // ad loaded
      @Override
      public void g() {
        Log.e("interstitialAd", "is onAdLoaded");

      }

      // ad failed to load: retry only once
      @Override
      public void c(int errorCode) {
        Log.e("interstitialAd", "is onAdFailedToLoad");
        // After one failure the flag blocks further retries until showAd clears it.
        if (!adLoadRetried) {
          adLoadRetried = true;
          loadAd();
          Log.e("interstitialAd", "false one time load");
        } else {
          Log.e("interstitialAd", "true no more load");
        }
      }

      // ad closed
      @Override
      public void b() {
        Log.e("interstitialAd", "is onAdClosed");
        if (closeListener != null) {
          closeListener.onClosed();
        }
        loadAd();
      }
    });

    // Starts the first request as soon as setup ends; before init, interstitialAd is null and
    // showAd calls onClosed directly.
    loadAd();
  }

  public interface InterstitialCloseListener {

    void onClosed();
  }
}
