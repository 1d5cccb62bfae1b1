/*
 * Each row gets its own instance that holds the row's position. A click hands that game's link to
 * whichever app handles ACTION_VIEW.
 */
package app.rewards.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens the link of the game at position. */
public class GameItemClickListener implements View.OnClickListener {
    public final GamesAdapter adapter;
    public final int position;

    public GameItemClickListener(GamesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The item is looked up at click time, so adapter.items must still contain position when
        // the row is tapped.
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.items.get(position).link)));
    }
}
