/*
 * Lists saved payment cards in a RecyclerView, one item_saved_card row for each PaymentAccount.
 * Each row shows the last four digits, an expiry line coloured according to CardExpiryChecker, a
 * brand icon from a static table and an optional more-options button. Taps on the card or on that
 * button go to a CardActionListener, with the account at the holder's current position. The
 * adapter keeps a reference to the caller's list rather than a copy, so the caller must notify the
 * adapter after changing that list.
 */
package com.cytevik.customer.screen.account;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.helpers.CardExpiryChecker;
import com.cytevik.customer.models.payment.PaymentAccount;
import com.cytevik.customer.utils.DateTimeUtils;
import com.cytevik.siriusday.R;

import java.util.List;
import java.util.Locale;

public class ManagePaymentCardsAdapter extends RecyclerView.Adapter {

    /**
     * Taken from the parent in createCardViewHolder. Binding uses it and relies on a holder having
     * been created first.
     */
    private Context context;

    private boolean showMoreOptions;
    private CardActionListener listener;
    /**
     * Shared by every adapter instance. Keys are the codes returned by
     * PaymentAccount.getCardBrand().
     */
    private static SparseIntArray cardBrandIcons = new SparseIntArray();
    private List<PaymentAccount> accounts;

    // card brand value -> icon
    static {
        cardBrandIcons.put(0, R.drawable.card_ic_visa);
        cardBrandIcons.put(1, R.drawable.card_ic_master);
        cardBrandIcons.put(2, R.drawable.card_ic_maestro);
        cardBrandIcons.put(3, R.drawable.card_ic_amex);
        cardBrandIcons.put(4, R.drawable.card_ic_dinars_club);
        cardBrandIcons.put(5, R.drawable.card_ic_discover);
        cardBrandIcons.put(9, R.drawable.card_ic_visa_electron);
        cardBrandIcons.put(21, R.drawable.card_ic_other);
    }

    ManagePaymentCardsAdapter(List<PaymentAccount> accounts, CardActionListener listener, boolean showMoreOptions) {
        this.accounts = accounts;
        this.listener = listener;
        this.showMoreOptions = showMoreOptions;
    }

    public interface CardActionListener {
        void onMoreOptionsClick(PaymentAccount account);

        void onCardClick(PaymentAccount account);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ic_card_image)
        ImageView icCardImage;
        @BindView(R.id.more_options_for_card)
        ImageView moreOptions;

        @BindView(R.id.ccText)
        TextView ccText;
        @BindView(R.id.ccExpiryText)
        TextView ccExpiryText;

        @BindView(R.id.cardLayout)
        LinearLayout cardLayout;

        ColorStateList defaultExpiryTextColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Stores the layout's original expiry colours, so a recycled row that last showed an
            // expired card can be restored.
            defaultExpiryTextColors = ccExpiryText.getTextColors();

            moreOptions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so the account matches the row's current
                    // place in the list.
                    listener.onMoreOptionsClick(accounts.get(getAdapterPosition()));
                }
            });
            cardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCardClick(accounts.get(getAdapterPosition()));
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCardViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCardViewHolder((ViewHolder) holder, position);
    }


    public ViewHolder createCardViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_card, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        // Overwritten on each holder creation. Every holder here inflates from the same parent's
        // context.
        context = parent.getContext();
        return viewHolder;
    }

    public void bindCardViewHolder(ViewHolder holder, int position) {
        PaymentAccount paymentAccount = accounts.get(position);

        // Formats with the English locale instead of the device's default locale.
        String cardEnding = String.format(Locale.ENGLISH, context.getString(R.string.card_ending_with),
                paymentAccount.getLastFour());
        holder.ccText.setText(cardEnding);
        String expiryString, shortYear;
        // DateTimeUtils shortens the expiration year for both branches. The month is shown as
        // stored.
        shortYear = DateTimeUtils.getYearShort(paymentAccount.getExpirationYear().intValue());
        if (CardExpiryChecker.isCardExpired(paymentAccount)) {
            expiryString = context.getString(R.string.expired_label_for_card, paymentAccount.getExpirationMonth().toString(), shortYear);
            // The red color is set here; the other branch restores the layout's default color.
            holder.ccExpiryText.setTextColor(context.getColor(R.color.error_color));
            holder.ccExpiryText.setText(expiryString);
        } else {
            expiryString = String.format(context.getString(R.string.expiry_label_for_card),
                    String.valueOf(paymentAccount.getExpirationMonth()), shortYear);
            holder.ccExpiryText.setTextColor(holder.defaultExpiryTextColors);
            holder.ccExpiryText.setText(expiryString);
        }
        holder.ccText.setContentDescription(cardEnding);
        if (this.showMoreOptions) {
            holder.moreOptions.setVisibility(View.VISIBLE);
            // Appending the position gives each row's button its own label, for example the
            // more-info string followed by 2.
            holder.moreOptions.setContentDescription(holder.itemView.getContext().getString(R.string.more_info) + position);
        } else {
            holder.moreOptions.setVisibility(View.GONE);
        }
        // A brand code that is not in the table looks up as 0 from SparseIntArray.
        holder.icCardImage.setImageResource(cardBrandIcons.get(paymentAccount.getCardBrand().intValue()));
        // The description is the row position and the icon's resource id, joined by a colon.
        holder.icCardImage.setContentDescription(position + ":" + cardBrandIcons.get(paymentAccount.getCardBrand().intValue()));
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }


}
