/*
 * Shows the shared leaderboard list with a rank, name, avatar and abbreviated coin count. The rank
 * comes from the row position, so it follows the order of AppConstants.topUsers, and coins pass
 * through formatNumber.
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
import com.selralin.myrewardapp.R;

import java.util.ArrayList;

import app.rewards.model.AppConstants;
import app.rewards.model.TopUser;

public class TopAdapter extends RecyclerView.Adapter {
  public Context context;

  public ArrayList<TopUser> items = AppConstants.topUsers;
  /**
   * Entry i - 1 serves numbers of 3i + 1 to 3i + 3 digits; six entries reach the 19 digits of the
   * largest long.
   */
  public static final char[] SUFFIXES = new char[]{'k', 'm', 'g', 't', 'p', 'e'};

  public TopAdapter(Context context) {
    this.context = context;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public static class TopViewHolder extends RecyclerView.ViewHolder {
    public TextView rank, title, coins;
    public ImageView icon, cup;

    public TopViewHolder(View itemView) {
      super(itemView);
      rank = itemView.findViewById(R.id.image);
      title = itemView.findViewById(R.id.navigation_header_container);
      coins = itemView.findViewById(R.id.coins);
      icon = itemView.findViewById(R.id.progressBar2);
      cup = itemView.findViewById(R.id.cup);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.topitem, parent, false);
    TopViewHolder rcv = new TopViewHolder(view);
    return rcv;
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
    final TopViewHolder rcv = (TopViewHolder) holder;

    rcv.title.setText(items.get(position).name);
    Glide.with(context).load(items.get(position).imageUrl).into(rcv.icon);
    rcv.coins.setText(formatNumber(items.get(position).coins));

    // Rank is one-based, e.g. position 0 shows "1".
    int place = position + 1;
    rcv.rank.setText(String.valueOf(place));
  }

  // Abbreviates counts of 1000 and more, e.g. 1500 -> "1.5k", 25000 -> "25k"
  private static String formatNumber(long count) {
    // Values below 1000, negatives included, are printed in full.
    if (count < 1000L) {
      return "" + count;
    }
    String string = String.valueOf(count);
    // For 1234567, length 7 gives i = 2 and end = 1: the buffer takes "1", then ".2", then
    // SUFFIXES[1], giving "1.2m".
    int i = (string.length() - 1) / 3;
    int end = (string.length() - 1) % 3 + 1;
    // Four chars suffice: at most three leading digits plus a suffix, or one digit, a point, a
    // digit and a suffix.
    char[] buffer = new char[4];
    for (int ii = 0; ii < end; ii++) {
      buffer[ii] = string.charAt(ii);
    }
    int chari = end;
    // Only a single leading digit gets a decimal, and the next digit is cut rather than rounded:
    // 1999 gives "1.9k", 2050 gives "2k" and 123456 gives "123k".
    if (end == 1) {
      if (string.charAt(1) != '0') {
        buffer[chari] = '.';
        buffer[chari + 1] = string.charAt(1);
        chari += 2;
      }
    }

    buffer[chari++] = SUFFIXES[i - 1];
    return new String(buffer, 0, chari);
  }
}
