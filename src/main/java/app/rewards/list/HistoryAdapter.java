/*
 * Shows the shared history list as rows with a number, title, date, user id and status badge.
 * onCreateViewHolder inflates a hisiten row into a HistoryViewHolder. onBindViewHolder turns the
 * item's numeric status into a label and background, then fills the other fields.
 */
package app.rewards.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selralin.myrewardapp.R;

import java.util.ArrayList;

import app.rewards.model.AppConstants;
import app.rewards.model.HistoryItem;

public class HistoryAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Same list object as AppConstants.history, not a copy.
     */
    public ArrayList<HistoryItem> items = AppConstants.history;

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class HistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView number, title, date, userId, status;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.navigation_header_container);
            date = itemView.findViewById(R.id.date);
            userId = itemView.findViewById(R.id.userid);
            status = itemView.findViewById(R.id.stretch);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hisiten, parent, false);
        HistoryViewHolder rcv = new HistoryViewHolder(view);
        return rcv;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final HistoryViewHolder rcv = (HistoryViewHolder) holder;
        // Codes map 1 to Completed, 2 to Pending and 3 to Rejected, each setting both text and
        // background; any other code sets neither, so a recycled row keeps the status of the item
        // it showed before.
        int state_id = items.get(position).status;

        if (state_id == 2) {
            rcv.status.setText("Pending");
            rcv.status.setBackgroundResource(R.drawable.play_btn);
        }

        if (state_id == 1) {
            rcv.status.setText("Completed");
            rcv.status.setBackgroundResource(R.drawable.completed);
        }

        if (state_id == 3) {
            rcv.status.setText("Rejected");
            rcv.status.setBackgroundResource(R.drawable.sad);

        }

        rcv.date.setText(items.get(position).date);
        rcv.title.setText(items.get(position).title);
        // The number shows "#" before the item's id, e.g. id 42 becomes "#42".
        rcv.number.setText("#" + items.get(position).id);
        // String.valueOf gives setText text, because a bare int passed to setText would be read as
        // a string resource id.
        rcv.userId.setText(String.valueOf(items.get(position).userId));
    }
}
