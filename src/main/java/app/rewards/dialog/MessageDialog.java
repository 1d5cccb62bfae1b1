/*
 * Everything is built in the constructor from the message_dialog layout, so the caller only needs
 * to call show(). The button only calls listener. The dialog stays open unless that listener
 * dismisses it, as TransactionItemClickListener's listener does.
 */
package app.rewards.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selralin.myrewardapp.R;

/** A dialog with an icon, a title, a message and one button. */
public class MessageDialog extends Dialog {
    public MessageDialog(Context context, int icon, String title, String message, String button, View.OnClickListener listener) {
        super(context);
        setContentView(R.layout.message_dialog);
        ((ImageView) findViewById(R.id.dialog_icon)).setImageResource(icon);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        ((TextView) findViewById(R.id.dialog_message)).setText(message);
        Button action = findViewById(R.id.dialog_button);
        action.setText(button);
        action.setOnClickListener(listener);
    }
}
