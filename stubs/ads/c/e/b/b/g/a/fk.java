package c.e.b.b.g.a;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for a class of Google's mobile ads SDK (not served), under the name the app calls.
 * Utilities: the storage permission check and logging.
 */
public class fk {

  /** Whether reading and writing external storage are both granted. */
  public static boolean S(Context context) {
    return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
  }

  public static void n2(String message, Throwable error) {
    Log.w("Ads", message, error);
  }

  public static void j2(String message, Throwable error) {
    Log.e("Ads", message, error);
  }

  public static void f2(String message, Throwable error) {
    Log.e("Ads", message, error);
  }
}
