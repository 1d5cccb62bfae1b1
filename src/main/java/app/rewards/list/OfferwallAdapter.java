/*
 * Lists offerwall entries passed in by the caller, each row showing a title, description, coin
 * reward and icon. Tapping a row runs an OfferwallItemClickListener for that position. View
 * lookups happen once per holder, and each bind reads the item at the position again.
 */
package app.rewards.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selralin.myrewardapp.R;

import java.util.ArrayList;

import app.rewards.model.Offerwall;

public class OfferwallAdapter extends RecyclerView.Adapter {

  public Context context;
  /**
   * The constructor replaces this empty list with the caller's list, so the adapter reads that
   * same object, and a null argument makes getItemCount throw.
   */
  public ArrayList<Offerwall> items = new ArrayList<>();

  public OfferwallAdapter(Context context, ArrayList<Offerwall> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public static class OfferwallViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title, description, coins;

    public OfferwallViewHolder(View itemView) {
      super(itemView);
      icon = itemView.findViewById(R.id.mAppName);
      title = itemView.findViewById(R.id.navigation_header_container);
      description = itemView.findViewById(R.id.description);
      coins = itemView.findViewById(R.id.coins);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.offerwallsitem, parent, false);
    OfferwallViewHolder rcv = new OfferwallViewHolder(view);
    return rcv;
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
    final OfferwallViewHolder rcv = (OfferwallViewHolder) holder;

    rcv.title.setText(items.get(position).title);
    rcv.description.setText(items.get(position).description);
    // Coins get a leading plus sign, e.g. 50 becomes "+50".
    rcv.coins.setText("+" + items.get(position).coins);

    // The memory cache stays on but nothing is written to disk, so an icon dropped from memory is
    // downloaded again.
    Glide.with(context).load(items.get(position).iconUrl).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE).into(rcv.icon);
    rcv.itemView.setOnClickListener(new OfferwallItemClickListener(this, position));
  }
}
