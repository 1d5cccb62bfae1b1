/*
 * Shows the shared games list in a RecyclerView, one gamesitem row per game with a title, a
 * description and a Glide-loaded icon. onCreateViewHolder inflates a row and keeps its views in a
 * GameViewHolder. onBindViewHolder fills them for a position and attaches a GameItemClickListener
 * that gets this adapter and that position.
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
import app.rewards.model.Game;

public class GamesAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Points at the same list object as AppConstants.games rather than a copy, so the row count
     * follows that list.
     */
    public ArrayList<Game> items = AppConstants.games;

    public GamesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds the row's views once at creation, so each bind only sets values.
     */
    public static class GameViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView title,description;

        public GameViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon_image_id);
            title = itemView.findViewById(R.id.navigation_header_container);
            description = itemView.findViewById(R.id.description);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.gamesitem, parent, false);
        GameViewHolder rcv = new GameViewHolder(view);
        return rcv;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final GameViewHolder rcv = (GameViewHolder) holder;
        rcv.title.setText(items.get(position).title);
        rcv.description.setText(items.get(position).description);
        Glide.with(context).load(items.get(position).imageUrl).into(rcv.icon);

        // A fresh listener per bind carries the position this holder now shows, since recycled
        // holders are rebound to other positions.
        rcv.itemView.setOnClickListener(new GameItemClickListener(this, position));
    }
}
