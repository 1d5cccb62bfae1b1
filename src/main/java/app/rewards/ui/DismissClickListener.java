/*
 * Closes the WalletFragment's current message dialog when clicked, reading the dialog field at
 * click time.
 */
package app.rewards.ui;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final WalletFragment parent;

    public DismissClickListener(WalletFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        parent.messageDialog.dismiss();
    }
}
