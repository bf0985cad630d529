/*
 * Handles a tap on one indicator thumbnail: marks its item selected, clears the flag on the item
 * selected before, records the new position on the pager adapter and moves the pager to that page.
 */
package app.ads;

import android.view.View;

import app.status.StatusItem;
import app.ads.pager.IndicatorPagerAdapter;

public class IndicatorClickListener implements View.OnClickListener {

  public final IndicatorAdapter adapter;
  public final StatusItem item;
  public final int position;

  public IndicatorClickListener(
      final IndicatorAdapter adapter, final StatusItem item, final int position) {
    this.adapter = adapter;
    this.item = item;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    item.selected = true;
    // refresh the indicator list
    adapter.notifyDataSetChanged();

    // The host must be an IndicatorPagerAdapter, or this cast throws ClassCastException.
    IndicatorPagerAdapter pagerAdapter = (IndicatorPagerAdapter) adapter.host;
    int prevPos = pagerAdapter.selectedPosition;
    // Example: with item 2 selected, tapping item 5 marks 5, unmarks 2, stores 5 and shows page 5;
    // -1 means nothing was selected yet, so no item is unmarked.
    if (prevPos != -1) {
      pagerAdapter.statusList.get(prevPos).selected = false;
      pagerAdapter.selectedPosition = position;
      pagerAdapter.indicatorRecyclerView.getAdapter().notifyDataSetChanged();
    } else {
      pagerAdapter.selectedPosition = position;
    }

    pagerAdapter.viewPager.setCurrentItem(position);
  }
}
