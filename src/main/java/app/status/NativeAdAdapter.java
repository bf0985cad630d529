/*
 * Puts ad slot rows (view type 1) between the rows of a wrapped adapter, one slot after each full
 * run of interval content rows. Every other position goes to the wrapped adapter, with its index
 * shifted back past the slots before it. Slots are only inflated here; nothing in this class loads
 * an ad into them. Builder only wraps the constructor.
 */
package app.status;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltenor.badgirl.R;
import com.jaltenor.badgirl.TemplateView;

/**
 * Wraps an adapter and puts an ad slot row after every interval of its rows (none when the
 * interval is 0).
 */
public class NativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final Activity activity;
  public final String adUnitId;
  public final RecyclerView.Adapter<RecyclerView.ViewHolder> wrapped;
  public final int interval;

  public NativeAdAdapter(Activity activity, String adUnitId, RecyclerView.Adapter<RecyclerView.ViewHolder> wrapped, int interval) {
    this.activity = activity;
    this.adUnitId = adUnitId;
    this.wrapped = wrapped;
    this.interval = interval;
  }

  @Override
  public int getItemCount() {
    int count = wrapped.getItemCount();
    // Example with interval 3 and 7 items: 7 + 7 / 3 = 9 rows, with slots at positions 3 and 7.
    // The trailing run of one item gets no slot after it.
    return interval > 0 ? count + count / interval : count;
  }

  @Override
  public int getItemViewType(int position) {
    // Every (interval + 1)th position, counting from 1, is a slot. With interval 3 that is
    // positions 3, 7, 11 and so on.
    return interval > 0 && position % (interval + 1) == interval ? 1 : 0;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return viewType == 1 ? new AdSlotHolder(parent) : wrapped.onCreateViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (getItemViewType(position) == 0) {
      // Subtracts the slots before this position. With interval 3, position 8 maps to 8 - 8 / 4 =
      // 6, the seventh item.
      wrapped.onBindViewHolder(holder, interval > 0 ? position - position / (interval + 1) : position);
    }
  }

  /**
   * An ad slot row; its template view stays empty until an ad is loaded into it.
   */
  public static class AdSlotHolder extends RecyclerView.ViewHolder {

    public TemplateView templateView;

    public AdSlotHolder(ViewGroup parent) {
      super(LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified, parent, false));
      templateView = itemView.findViewById(R.id.my_template);
    }
  }

  public static class Builder {

    public final NativeAdAdapter adapter;

    public Builder(NativeAdAdapter adapter) {
      this.adapter = adapter;
    }

    public static Builder with(Activity activity, String adUnitId, RecyclerView.Adapter<RecyclerView.ViewHolder> wrapped, int interval) {
      return new Builder(new NativeAdAdapter(activity, adUnitId, wrapped, interval));
    }

    public NativeAdAdapter build() {
      return adapter;
    }
  }
}
