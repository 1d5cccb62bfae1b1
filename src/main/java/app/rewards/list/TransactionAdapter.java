/*
 * Shows the shared transaction list as rows with a number, title, date, amount and status badge,
 * and attaches a TransactionItemClickListener to each. Binding converts the numeric status into
 * text and background, then fills the text fields from the item at the position.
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
import app.rewards.model.Transaction;

public class TransactionAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Same list object as AppConstants.transactions, not a copy.
     */
    public ArrayList<Transaction> items = AppConstants.transactions;

    public TransactionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class TransactionViewHolder extends RecyclerView.ViewHolder {

        public TextView number, title, date, amount, status;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.navigation_header_container);
            date = itemView.findViewById(R.id.date);
            amount = itemView.findViewById(R.id.userid);
            status = itemView.findViewById(R.id.stretch);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.transactionitems, parent, false);
        TransactionViewHolder rcv = new TransactionViewHolder(view);
        return rcv;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final TransactionViewHolder rcv = (TransactionViewHolder) holder;
        // Codes map 1 to Pending, 2 to Completed and 3 to Rejected; other codes set nothing, so a
        // recycled row keeps its earlier badge.
        int state_id = items.get(position).status;

        if (state_id == 1) {
            rcv.status.setText("Pending");
            rcv.status.setBackgroundResource(R.drawable.play_btn);
        }

        if (state_id == 2) {
            rcv.status.setText("Completed");
            rcv.status.setBackgroundResource(R.drawable.completed);
        }

        if (state_id == 3) {
            rcv.status.setText("Rejected");
            rcv.status.setBackgroundResource(R.drawable.sad);

        }

        rcv.date.setText(items.get(position).date);
        rcv.title.setText(items.get(position).title);
        // The number is the id after "#", e.g. 7 shows "#7".
        rcv.number.setText("#" + items.get(position).id);
        // The amount is shown after "$", e.g. "10" becomes "$10".
        rcv.amount.setText("$" + items.get(position).amount);

    // The listener receives the status read during this bind along with the position, so it sees
    // the status as it was at bind time.
    rcv.itemView.setOnClickListener(new TransactionItemClickListener(this, state_id, position));
    }
}
