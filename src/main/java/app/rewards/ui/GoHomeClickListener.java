/*
 * Click handler for the wallet's payout-success dialog: it dismisses the fragment's message
 * dialog, then restarts the app at MainActivity.
 */
package app.rewards.ui;

import android.content.Intent;
import android.view.View;

import com.selralin.rewapp2.MainActivity;

public class GoHomeClickListener implements View.OnClickListener {

    public final WalletFragment parent;

    public GoHomeClickListener(WalletFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        parent.messageDialog.dismiss();
        Intent intent = new Intent(parent.getActivity(), MainActivity.class);
        // Clearing the task removes the activities already in it, so MainActivity starts alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        parent.getActivity().startActivity(intent);
    }
}
