/*
 * RecyclerView adapter that shows gift card denominations as tappable cards. A custom entry shows
 * the localized custom label instead of a formatted amount, and the description is hidden when it
 * is empty. Tapping a card hands its Amount to the listener. The list is held by reference, not
 * copied, so the caller's later edits change what the rows show.
 */
package com.cytevik.customer.screen.giftcard.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.models.giftcard.Amount;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.siriusday.R;

import java.util.List;

public class GiftCardAmountAdapter extends RecyclerView.Adapter<GiftCardAmountAdapter.ViewHolder> {

    private OnAmountSelectedListener listener;

    private List<Amount> amounts;
    private Context context;

    public GiftCardAmountAdapter(List<Amount> denominations, Context context, OnAmountSelectedListener listener) {
        this.amounts = denominations;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public GiftCardAmountAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gc_amount, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GiftCardAmountAdapter.ViewHolder holder, int i) {
        final Amount amount = amounts.get(i);

        // An entry with isCustom true shows the custom string resource; any other entry shows its
        // amount formatted by AppUtils.formatAmount.
        holder.gcAmount.setText(amount.isCustom() ? context.getString(R.string.custom)
                : AppUtils.formatAmount(amount));

        // TextUtils.isEmpty treats both null and "" as empty, so either hides the description with
        // GONE, and the row then takes no space for it.
        holder.gcDescription.setVisibility(TextUtils.isEmpty(amount.getDescription()) ? View.GONE : View.VISIBLE);
        // The text is set even when hidden, so a recycled row never keeps an earlier entry's
        // description.
        holder.gcDescription.setText(amount.getDescription());
        // The lambda captures this position's Amount, and rebinding a recycled row replaces it.
        holder.parent.setOnClickListener(v -> onAmountClicked(amount, v));

    }

    private void onAmountClicked(Amount amount, View v) {
        listener.onAmountSelected(amount);
    }

    @Override
    public int getItemCount() {
        return amounts.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_gc_amount)
        TextView gcAmount;
        @BindView(R.id.tv_gc_desc)
        TextView gcDescription;
        @BindView(R.id.cv_amount_parent)
        CardView parent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnAmountSelectedListener {
        void onAmountSelected(Amount amount);
    }
}
