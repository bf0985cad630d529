package app.status;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Ad settings kept in shared preferences: the ad unit ids, which ad type and manager to use, and
 * the player's click count. Only the count is written here; the rest read their keys with defaults.
 */
public class AdConfig {

  public SharedPreferences preferences;

  public AdConfig(Context context) {
    // Every getter and the count read and write this one private file, named "demo".
    preferences = context.getSharedPreferences("demo", Context.MODE_PRIVATE);
  }

  public String getInterstitialId() {
    // Empty string when the key was never written.
    return preferences.getString("Ginter", "");
  }

  public String getFbInterstitialId() {
    return preferences.getString("FBinter", "");
  }

  public String getNativeAdId() {
    return preferences.getString("Gnative", "");
  }

  /** "0" shows the feed with inline ad rows, any other value the native ad adapter. */
  public String getAdType() {
    return preferences.getString("adType", "0");
  }

  /** "0" uses InterstitialAdManager, any other value AdManager. */
  public String getStatus() {
    return preferences.getString("status", "0");
  }

  public int getCount() {
    return preferences.getInt("count", 0);
  }

  public void setCount(int count) {
    // apply writes to disk in the background, but a getCount right after already sees the new
    // value.
    preferences.edit().putInt("count", count).apply();
  }
}
