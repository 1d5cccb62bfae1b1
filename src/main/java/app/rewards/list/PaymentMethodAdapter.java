/*
 * Lists the shared payment methods with name, icon and minimum payout, and makes each row open an
 * email bottom sheet through EmailDialogClickListener. That listener reads this adapter's public
 * context and items, so the two classes share both fields.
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
import app.rewards.model.PaymentOption;

public class PaymentMethodAdapter extends RecyclerView.Adapter {
    /**
     * EmailDialogClickListener casts this to Payment_Method, so the adapter must be created with
     * that activity.
     */
    public Context context;
    /**
     * Same list object as AppConstants.paymentMethods; the click listener looks up its row in it
     * by position when tapped.
     */
    public ArrayList<PaymentOption> items = AppConstants.paymentMethods;

    public PaymentMethodAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title, minimumPayout;

        public PaymentMethodViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.mAppName);
            title = itemView.findViewById(R.id.navigation_header_container);
            minimumPayout = itemView.findViewById(R.id.month_grid);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.paymentmethoditem, parent, false);
        PaymentMethodViewHolder viewHolder = new PaymentMethodViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PaymentMethodViewHolder holder = (PaymentMethodViewHolder) viewHolder;
        holder.title.setText(items.get(position).name);
        Glide.with(context).load(items.get(position).iconUrl).into(holder.icon);
        // The amount is printed with no currency formatting, e.g. 5 becomes
        // "Minimum Payout $5".
        holder.minimumPayout.setText("Minimum Payout $" + items.get(position).minimumPayout);
        // The listener stores only the position, so the name shown in the sheet is read from items
        // at tap time rather than copied now.
        holder.itemView.setOnClickListener(new EmailDialogClickListener(this, position));
    }
}
