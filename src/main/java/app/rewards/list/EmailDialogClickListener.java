/*
 * Handles a tap on a payment-method row by opening a bottom sheet that asks for an email. It keeps
 * the adapter and the row position given at bind time. When tapped, it reads that item's name from
 * the adapter's list and uses it as the sheet's title. It then hands the sheet's input field and
 * the name to an EmailButtonClickListener.
 */
package app.rewards.list;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selralin.myrewardapp.R;
import com.selralin.rewapp2.Payment_Method;

import app.rewards.EmailButtonClickListener;

public class EmailDialogClickListener implements View.OnClickListener {
    public final PaymentMethodAdapter adapter;
    public final int position;

    public EmailDialogClickListener(PaymentMethodAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The cast requires the adapter to have been built with a Payment_Method activity; any
        // other Context throws ClassCastException here.
        Payment_Method activity = (Payment_Method) adapter.context;
        String paymentMethodTitle = adapter.items.get(position).name;
        View dialogView = activity.getLayoutInflater().inflate(R.layout.addemail, null);
        ((TextView) dialogView.findViewById(R.id.title_template)).setText(paymentMethodTitle + " Email");
        EditText editText = dialogView.findViewById(R.id.error_view);
        Button button = dialogView.findViewById(R.id.switch_question_txt);
        BottomSheetDialog dialog = new BottomSheetDialog(activity, 0);
        dialog.setContentView(dialogView);
        dialog.show();
        button.setOnClickListener(new EmailButtonClickListener(activity, editText, paymentMethodTitle));
    }
}
