/*
 * Each click builds a fresh MessageDialog from the transaction at position and from the status
 * given at construction. The dialog is kept in a field so the Close button's lambda can dismiss
 * it.
 */
package app.rewards.list;

import android.view.View;

import com.selralin.myrewardapp.R;

import app.rewards.dialog.MessageDialog;
import app.rewards.model.Transaction;

/** Shows the title, amount and status of the transaction at position. */
public class TransactionItemClickListener implements View.OnClickListener {
    /**
     * Index 0 is the fallback. Indexes 1 to 3 are the status codes this listener can name.
     */
    public static final String[] STATUSES = {"Unknown", "Pending", "Completed", "Rejected"};
    public final TransactionAdapter adapter;
    public final int status;
    public final int position;
    public MessageDialog dialog;

    public TransactionItemClickListener(TransactionAdapter adapter, int status, int position) {
        this.adapter = adapter;
        this.status = status;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Transaction transaction = adapter.items.get(position);
        // Codes outside 1 to 3 map to Unknown. For example, status 2 gives Completed, while 0 or 7
        // give Unknown.
        String state = status >= 1 && status <= 3 ? STATUSES[status] : STATUSES[0];
        dialog = new MessageDialog(adapter.context, R.drawable.coins, transaction.title,
                "Amount: $" + transaction.amount + "\nStatus: " + state, "Close", v -> dialog.dismiss());
        dialog.show();
    }
}
