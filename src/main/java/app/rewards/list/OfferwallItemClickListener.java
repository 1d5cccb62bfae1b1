/*
 * Each offer row gets its own instance bound to its position. A click opens the offer's link
 * through ACTION_VIEW in whichever app handles it.
 */
package app.rewards.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens the link of the offer at position. */
public class OfferwallItemClickListener implements View.OnClickListener {
    public final OfferwallAdapter adapter;
    public final int position;

    public OfferwallItemClickListener(OfferwallAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The lookup happens on click, so the list must still hold an item at position at that
        // moment.
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.items.get(position).link)));
    }
}
