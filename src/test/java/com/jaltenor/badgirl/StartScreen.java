package com.jaltenor.badgirl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltenor.badgirl.ImageView.ImageDisplay;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the backend stand-in, launches the launcher activity named
 * by -Dscreen as Android would, lets it load, prints what it shows and saves a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

  @Test
  public void start() throws Exception {
    String screen = System.getProperty("screen", "VideoListActivity");
    // Matched by suffix, so a simple or full class name works; any other value opens
    // VideoListActivity.
    Class<? extends Activity> activityClass = screen.endsWith("StatusListActivity") ? StatusListActivity.class
        : screen.endsWith("ImageDisplay") ? ImageDisplay.class : VideoListActivity.class;
    HttpServer backend = startHost();
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
    // Four seconds of wall time, in about 200 rounds of 20 ms.
    settle(4000);
    View root = activity.getWindow().getDecorView();
    System.out.println("Screen " + activityClass.getName());
    print(root, "");
    // A decor view with zero width or height makes createBitmap throw.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File png = new File("target/screenshots/" + activityClass.getSimpleName() + ".png").getAbsoluteFile();
    png.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot " + png);
    backend.stop(0);
  }

  /**
   * Does the host's part: starts the backend stand-in on a free port and points the app's server
   * setting at it, creates Picasso's provider, and empties FileProvider's cache of roots, which
   * would otherwise keep an earlier test's storage folder.
   */
  public static HttpServer startHost() throws Exception {
    HttpServer server = backend.Backend.start(0, Paths.get("stubs/backend"));
    VideoListActivity.serverUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    Robolectric.setupContentProvider(PicassoProvider.class, "com.jaltenor.badgirl.com.squareup.picasso");
    // sCache is a private static field, hence get(null); if it is renamed, getDeclaredField throws
    // NoSuchFieldException.
    Field roots = FileProvider.class.getDeclaredField("sCache");
    roots.setAccessible(true);
    ((Map<?, ?>) roots.get(null)).clear();
    return server;
  }

  /**
   * Runs the main looper and the clock for the given time, so that responses and images arrive
   * (Picasso delivers its images after a delay).
   */
  public static void settle(long millis) throws InterruptedException {
    // Each round moves the looper's clock 20 ms, then sleeps 20 ms of real time so background
    // threads such as Picasso's can post their results.
    long end = System.currentTimeMillis() + millis;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(20);
    }
  }

  /** Runs the main looper until the condition holds, for ten seconds at most. */
  public static boolean settle(BooleanSupplier done) throws InterruptedException {
    long end = System.currentTimeMillis() + 10000;
    while (System.currentTimeMillis() < end) {
      // idle() runs only what is due now and leaves the clock where it is.
      shadowOf(Looper.getMainLooper()).idle();
      if (done.getAsBoolean()) {
        return true;
      }
      Thread.sleep(20);
    }
    return false;
  }

  /**
   * Prints non-empty texts and list sizes, indented by depth; a view that is not VISIBLE hides its
   * whole subtree.
   */
  static void print(View view, String indent) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println(indent + ((TextView) view).getText());
    }
    if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
      System.out.println(indent + "[list of " + ((RecyclerView) view).getAdapter().getItemCount() + " rows]");
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View child = group.getChildAt(i);
        // Only rows attached right now are children; view type 1 is how these tests tell an ad
        // slot.
        if (view instanceof RecyclerView) {
          int row = ((RecyclerView) view).getChildAdapterPosition(child);
          System.out.println(indent + "  row " + row + (((RecyclerView) view).getAdapter().getItemViewType(row) == 1 ? ": ad slot" : ":"));
        }
        print(child, indent + "  ");
      }
    }
  }
}
