/*
 * Supplies the full-screen viewer's pages: each page is a new ImageView that Picasso fills from
 * StatusListActivity.imageBaseUrl plus the status's file name, showing the placeholder until the
 * image arrives. StatusListActivity.openStatus builds it and sets selectedPosition and each item's
 * selected flag before attaching it. It also hands the adapter to the thumbnail strip, so the
 * pager, the strip and the shared status list all work on the same items.
 */
package app.ads.pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ads.IndicatorHost;
import app.status.StatusItem;

import com.jaltenor.badgirl.R;
import com.jaltenor.badgirl.StatusListActivity;

import java.util.List;

/**
 * The viewer's pages, one full image per status, and the host of its thumbnail strip.
 */
public class IndicatorPagerAdapter extends PagerAdapter implements IndicatorHost {

  public final Context context;
  public List<StatusItem> statusList;
  public RecyclerView indicatorRecyclerView;
  public ViewPager viewPager;
  /** The selected thumbnail, -1 when none is. */
  public int selectedPosition = -1;

  public IndicatorPagerAdapter(Context context, List<StatusItem> statusList, RecyclerView indicatorRecyclerView, ViewPager viewPager) {
    this.context = context;
    this.statusList = statusList;
    this.indicatorRecyclerView = indicatorRecyclerView;
    this.viewPager = viewPager;
  }

  @Override
  public int getCount() {
    return statusList.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // The page object returned by instantiateItem is the ImageView itself, so an identity check is
    // enough.
    return view == object;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    ImageView imageView = new ImageView(context);
    com.squareup.picasso.Picasso.get().load(StatusListActivity.imageBaseUrl + statusList.get(position).fileName)
        .placeholder(R.drawable.placeholder).into(imageView);
    // The page has to be added to the container here; returning the view without adding it would
    // leave the page blank.
    container.addView(imageView);
    return imageView;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }
}
