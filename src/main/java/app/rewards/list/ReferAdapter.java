/*
 * Shows the shared referral list as rows of a name and an image loaded by Glide. Each bind picks
 * the image source from the item's URL, using a bundled drawable when that URL is empty, and then
 * loads it into the row's ImageView.
 */
package app.rewards.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.selralin.myrewardapp.R;

import java.util.ArrayList;

import app.rewards.model.AppConstants;
import app.rewards.model.Referral;

public class ReferAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Refers to AppConstants.referrals itself, not a copy.
     */
    public ArrayList<Referral> items = AppConstants.referrals;

    public ReferAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ReferViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView title;

        public ReferViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.progressBar2);
            title = itemView.findViewById(R.id.navigation_header_container);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.referlistitem, parent, false);
        ReferViewHolder rcv = new ReferViewHolder(view);
        return rcv;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ReferViewHolder rcv = (ReferViewHolder) holder;
        rcv.title.setText(items.get(position).name);

        // Falls back to a bundled drawable when no image URL is set
        RequestBuilder<Drawable> requestBuilder;
        // Only an exactly empty string takes the drawable: a string of spaces is passed to Glide
        // as a URL, and a null imageUrl throws NullPointerException here.
        if (items.get(position).imageUrl.equals("")) {
            requestBuilder = Glide.with(context).load(R.drawable.rbtn_selector);
        } else {
            requestBuilder = Glide.with(context).load(items.get(position).imageUrl);
        }

        // Both branches build a RequestBuilder<Drawable>, so one into call finishes either choice.
        requestBuilder.into(rcv.icon);
    }
}
