/*
 * Checks that the launcher intent opens StatusListActivity and that its grid is inflated. The
 * backend is stopped first, so the feed request fails and only the layout is tested.
 */
package com.jaltenor.badgirl;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

  @Test
  public void launcherActivityInflatesItsLayout() throws Exception {
    StartScreen.startHost().stop(0);
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    StatusListActivity activity = Robolectric.buildActivity(StatusListActivity.class, intent).setup().get();
    assertNotNull((RecyclerView) activity.findViewById(R.id.recyclerView));
  }
}
