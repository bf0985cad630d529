package app.status;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltenor.badgirl.R;

import java.util.List;

/**
 * Lists history entries, each showing a name and an icon.
 */
public class HistoryAdapter extends RecyclerView.d_2 {

  public List<HistoryItem> items;
  public Context context;

  public HistoryAdapter(Context context, List<HistoryItem> items) {
    this.context = context;
    this.items = items;
  }

  // item id
  @Override
  public long b(int position) {
    // Uses the position as the stable id, so ids follow order and not identity.
    return position;
  }

  // item view type
  @Override
  public int c(int position) {
    // Each position returns its own view type, so views are never recycled between rows and each
    // row inflates separately.
    return position;
  }

  // item count
  @Override
  public int a() {
    return items.size();
  }

  // binds the item at the given position
  @SuppressLint("ResourceAsColor")
  @Override
  public void f(RecyclerView.z viewHolder, int position) {
    HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
    HistoryItem item = items.get(position);
    holder.name.setText(item.name);
    // Loads the icon with a transform and a fallback image.
    c.c.a.b_2.d(context).j(item.iconUrl)
        .p(c.c.a.m.w.c.l.c_4, new c.c.a.m.w.c.i_2())
        .h(R.mipmap.ic_launcher_foreground)
        .v(holder.icon);



  }

  // creates a view holder
  @Override
  public RecyclerView.z g(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.history_item, parent, false);
    return new HistoryViewHolder(view);
  }

  public class HistoryViewHolder extends RecyclerView.z {

    public TextView name;
    public ImageView icon;
    public Button button;
    public CardView cardView;

    public HistoryViewHolder(View itemView) {
      super(itemView);
      name = (TextView) itemView.findViewById(R.id.name);
      // Selection is set so a marquee-style name can scroll.
      name.setSelected(true);
      icon = (ImageView) itemView.findViewById(R.id.icon);
      button = (Button) itemView.findViewById(R.id.button);
      cardView = (CardView) itemView.findViewById(R.id.cardview);
    }
  }
}
