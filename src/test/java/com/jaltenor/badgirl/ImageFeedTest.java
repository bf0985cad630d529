/*
 * Robolectric tests of the image feed activity against a local backend started by
 * StartScreen.startHost. Each test launches ImageDisplay as the launcher would, then checks how
 * feed responses fill or leave its list and progress bar, and how HistoryAdapter rows show their
 * names and icons.
 */
package com.jaltenor.badgirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ImageResponseListener;
import app.status.HistoryAdapter;
import app.status.HistoryItem;

import com.jaltenor.badgirl.ImageView.ImageDisplay;
import com.sun.net.httpserver.HttpServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageFeedTest {

  static ImageDisplay launch() {
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    return Robolectric.buildActivity(ImageDisplay.class, intent).setup().get();
  }

  @Test
  public void feedFillsTheListAndHidesTheBar() throws Exception {
    HttpServer backend = StartScreen.startHost();
    ImageDisplay display = launch();
    // The bar turning GONE marks the point where the feed response has been handled.
    assertTrue(StartScreen.settle(() -> display.progressBar.getVisibility() == View.GONE));
    assertEquals(130, display.imageList.size());
    assertEquals("130", display.offset);
    assertEquals(VideoListActivity.serverUrl + "files/", ImageDisplay.imageUrl);
    backend.stop(0);
  }

  @Test
  public void aFailedFeedLeavesTheListEmpty() throws Exception {
    // The backend is stopped before launch so the activity's own request fails and cannot touch
    // the list.
    StartScreen.startHost().stop(0);
    ImageDisplay display = launch();
    // A status other than "1" must add nothing even though data holds an entry, and the bar must
    // stay visible.
    new ImageResponseListener(display).onResponse(
        "{\"status\":\"0\",\"offset\":\"0\",\"image_url\":\"http://127.0.0.1/files/\",\"data\":[{\"photo\":\"a.png\"}]}");
    assertEquals(0, display.imageList.size());
    assertEquals(View.VISIBLE, display.progressBar.getVisibility());
  }

  @Test
  public void historyRowShowsItsNameAndIconOrTheLauncherIconOnError() throws Exception {
    HttpServer backend = StartScreen.startHost();
    ImageDisplay display = launch();
    HistoryItem found = new HistoryItem();
    found.name = "Sunset Walk";
    found.iconUrl = VideoListActivity.serverUrl + "files/a.png";
    HistoryItem missing = new HistoryItem();
    missing.name = "Gone";
    missing.iconUrl = VideoListActivity.serverUrl + "files/none.png";
    HistoryAdapter adapter = new HistoryAdapter(display, List.of(found, missing));
    FrameLayout parent = new FrameLayout(display);
    HistoryAdapter.HistoryViewHolder[] rows = new HistoryAdapter.HistoryViewHolder[2];
    for (int i = 0; i < 2; i++) {
      // Holders are created and bound by hand, as a RecyclerView would do, without laying out a
      // list.
      RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
      adapter.onBindViewHolder(holder, i);
      rows[i] = (HistoryAdapter.HistoryViewHolder) holder;
    }
    assertEquals("Sunset Walk", rows[0].name.getText().toString());
    assertTrue(StartScreen.settle(() -> rows[0].icon.getDrawable() instanceof BitmapDrawable
        && rows[1].icon.getDrawable() instanceof BitmapDrawable));
    assertEquals(Color.parseColor("#E53935"), centre(rows[0].icon.getDrawable()));
    assertEquals(Color.parseColor("#E91E63"), centre(rows[1].icon.getDrawable()));
    backend.stop(0);
  }

  /**
   * Reads only the middle pixel of the bitmap, which is enough to tell the expected images apart.
   */
  static int centre(android.graphics.drawable.Drawable drawable) {
    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
    return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
  }
}
