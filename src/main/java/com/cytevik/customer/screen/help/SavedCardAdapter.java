/*
 * Shows saved payment cards in a RecyclerView, followed by one add-card row. It switches between a
 * selection mode, which lists every card with a radio icon, and a collapsed mode, which shows only
 * the selected card with a change label. Each bind decides which of two layouts inside the same
 * row view is visible. Tapping a card reports it to the listener and calls selectCard, which flips
 * the mode, marks only that card as selected and redraws every row. The add-card row reports taps
 * through onAddCardClicked, and card brand codes map to icon drawables through a SparseIntArray.
 */
package com.cytevik.customer.screen.help;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.models.payment.PaymentAccount;
import com.cytevik.customer.utils.DateTimeUtils;
import com.cytevik.siriusday.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class SavedCardAdapter extends RecyclerView.Adapter {
    private final List<PaymentAccount> accounts;
    private final SparseIntArray cardBrandIcons;
    /**
     * True lists every card for picking; false shows only the cards whose selected flag is set.
     * selectCard flips it on each card tap.
     */
    private boolean selectionMode;
    private Context context;
    private OnSavedCardSelectedListener listener;

    public final OnSavedCardSelectedListener getListener() {
        return listener;
    }

    public interface OnSavedCardSelectedListener {
        void onCardSelected(PaymentAccount payAcc);
        void onAddCardClicked();
    }

    /**
     * The list is stored by reference, so later changes to it appear after a notify call;
     * getItemCount requires it to be non-null.
     */
    public SavedCardAdapter(List<? extends PaymentAccount> paymentAccounts, boolean selectionMode, OnSavedCardSelectedListener savedCardSelectedListener, Context context) {
        super();
        this.accounts = (List<PaymentAccount>) paymentAccounts;
        this.selectionMode = selectionMode;
        this.listener = savedCardSelectedListener;
        this.context = context;
        // items and accounts refer to the same list; binding, counting and click handling all read
        // items.
        this.items = paymentAccounts;
        // Maps card brand codes to their icons.
        this.cardBrandIcons = new SparseIntArray();
        SparseIntArray cardBrandIcons = this.cardBrandIcons;
        // SparseIntArray.get returns 0 for a brand code missing from this table, so such a card's
        // image is set to resource 0.
        cardBrandIcons.put(0, R.drawable.card_ic_visa);
        cardBrandIcons.put(1, R.drawable.card_ic_master);
        cardBrandIcons.put(2, R.drawable.card_ic_maestro);
        cardBrandIcons.put(3, R.drawable.card_ic_amex);
        cardBrandIcons.put(4, R.drawable.card_ic_dinars_club);
        cardBrandIcons.put(5, R.drawable.card_ic_discover);
        cardBrandIcons.put(9, R.drawable.card_ic_visa_electron);
        cardBrandIcons.put(21, R.drawable.card_ic_other);
    }

    /**
     * Every holder comes from createCardViewHolder, so this cast to SavedCardViewHolder always
     * holds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder , int position) {
        bindCardViewHolder((SavedCardViewHolder)holder, position);
    }

    /**
     * The int that RecyclerView passes here is the view type; getItemViewType is not overridden,
     * so every row uses the one card layout and createCardViewHolder ignores the value.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group , int position) {
        return createCardViewHolder(group, position);
    }

    private List<? extends PaymentAccount> items;

    public final List<PaymentAccount> getItems() {
        return (List<PaymentAccount>)items;
    }

    public SavedCardViewHolder createCardViewHolder(ViewGroup parent , int i) {
        Context parentContext = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(parentContext);
        // Inflated against the parent to get its layout params but not attached to it, because
        // RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_z_go_saved_card, parent, false);
        return new SavedCardViewHolder(view);
    }

    /**
     * With three cards the count is 4: rows 0 to 2 are cards and row 3 is the add-card row; an
     * empty list still gives one row.
     */
    @Override
    public int getItemCount() {
        // One extra row for the add-card item.
        return this.items.size() + 1;
    }

    /**
     * Each row view holds both a card layout and an add-card layout, and binding shows at most one
     * of them. The choice depends on whether the position falls inside the list, on selectionMode
     * and on the card's selected flag.
     */
    public void bindCardViewHolder(SavedCardViewHolder holder, int position) {
        if (position < this.items.size()) {
            final PaymentAccount paymentAccount = this.items.get(position);
            Context context = this.context;
            String cardEndingText;
            // The card_ending_with string is formatted with the last four digits under
            // Locale.ENGLISH; with no context the text is null and the view's text is cleared.
            if (context != null && (cardEndingText = context.getString(R.string.card_ending_with)) != null) {
                Locale locale = Locale.ENGLISH;
                Object[] cardEndingArgs = new Object[] {paymentAccount.getLastFour()};
                String formattedCardEnding =
                        String.format(locale, cardEndingText, Arrays.copyOf(cardEndingArgs, cardEndingArgs.length));
                cardEndingText = formattedCardEnding;
            } else {
                cardEndingText = null;
            }
            Integer expirationYear = paymentAccount.getExpirationYear();
            // The result of DateTimeUtils.getYearShort becomes the second format argument of the
            // expiry label, after the month.
            String expiryYear = DateTimeUtils.getYearShort(expirationYear.intValue());
            // Card rows start with the card layout shown and the add-card layout hidden; the mode
            // branches below may hide both for an unselected card.
            holder.getCardLayout().setVisibility(View.VISIBLE);
            holder.getAddCardLayout().setVisibility(View.GONE);
            TextView cardNumberView = holder.getCardNumberText();
            CharSequence cardEndingSequence = cardEndingText;
            cardNumberView.setText(cardEndingSequence);
            TextView expiryView = holder.getExpiryText();
            Context expiryContext = this.context;
            String expiryText;
            if (expiryContext != null && (expiryText = expiryContext.getString(R.string.expiry_label_for_card)) != null) {
                // The month is passed as its plain decimal string, and this format uses the
                // default locale rather than Locale.ENGLISH.
                Object[] expiryArgs = new Object[] {String.valueOf(paymentAccount.getExpirationMonth().intValue()), expiryYear};
                expiryText = String.format(expiryText, Arrays.copyOf(expiryArgs, expiryArgs.length));
            } else {
                expiryText = null;
            }
            expiryView.setText(expiryText);
            Integer cardBrand;
            holder.getCardNumberText().setContentDescription(cardEndingSequence);
            ImageView cardImageView = holder.getCardImage();
            SparseIntArray brandIcons = this.cardBrandIcons;
            cardBrand = paymentAccount.getCardBrand();
            cardImageView.setImageResource(brandIcons.get(cardBrand.intValue()));
            cardImageView = holder.getCardImage();
            String positionText = String.valueOf(position);
            SparseIntArray descriptionIcons = this.cardBrandIcons;
            cardBrand = paymentAccount.getCardBrand();
            // Joins the row position with the brand's drawable resource id, so row 2 gives "2:"
            // followed by that id, or "2:0" for an unmapped brand.
            String imageDescription = positionText + ":" + descriptionIcons.get(cardBrand.intValue());
            cardImageView.setContentDescription(imageDescription);
            // Every card row starts with the unchecked radio icon before the mode-specific
            // visibility is applied.
            holder.getSelectedIcon().setImageResource(R.drawable.ic_unchecked_tick_radio);
            boolean inSelectionMode = this.selectionMode;
            // Selection mode: every card is shown with its radio icon and a bottom-line
            // background, and the change label is hidden.
            if (inSelectionMode) {
                holder.getChangeText().setVisibility(View.GONE);
                holder.getSelectedIcon().setVisibility(View.VISIBLE);
                LinearLayout cardLayout = holder.getCardLayout();
                Context backgroundContext = this.context;
                Drawable background = null;
                if (backgroundContext != null) {
                    Resources resources = backgroundContext.getResources();
                    if (resources != null) {
                        background = resources.getDrawable(R.drawable.bottom_line);
                    }
                }

                cardLayout.setBackground(background);
            } else if (this.items.get(position).isSelected()) {
                // Collapsed mode, selected card: the change label replaces the radio icon, and
                // resource 0 clears the background set during selection mode.
                holder.getChangeText().setVisibility(View.VISIBLE);
                holder.getSelectedIcon().setVisibility(View.GONE);
                holder.getCardLayout().setBackgroundResource(0);
            } else {
                // Collapsed mode, unselected card: both layouts are hidden, so only the selected
                // card appears.
                holder.getAddCardLayout().setVisibility(View.GONE);
                holder.getCardLayout().setVisibility(View.GONE);
            }
        } else if (position == this.items.size()) {
            // The add-card row appears in selection mode or when the list is empty (position 0
            // equals size 0). In collapsed mode with cards present it is hidden; for example, with
            // two cards and selectionMode false, position 2 is hidden.
            if (!this.selectionMode && position != 0) {
                holder.getAddCardLayout().setVisibility(View.GONE);
                holder.getCardLayout().setVisibility(View.GONE);
            } else {
                holder.getAddCardLayout().setVisibility(View.VISIBLE);
                holder.getCardLayout().setVisibility(View.GONE);
            }
        }

        // Listeners are replaced on every bind so each captures the position being bound; the card
        // layout is hidden on the add-card row, the only row whose position lies outside the list.
        holder.getCardLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The listener hears about the card before selectCard flips the mode and redraws.
                SavedCardAdapter.this.getListener().onCardSelected(SavedCardAdapter.this.getItems().get(position));
                SavedCardAdapter.this.selectCard(position);
            }
        });
        holder.getAddCardLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SavedCardAdapter.this.getListener().onAddCardClicked();
            }
        });
    }

    /**
     * Sets the selected flag on the card at this position and clears it on all others, then
     * redraws. Tapping card 1 while all cards are listed switches to collapsed mode showing only
     * card 1; tapping it again lists every card once more.
     */
    public final void selectCard(int position) {
        // Toggles between showing all cards and showing only the selected one.
        this.selectionMode = this.selectionMode == false;
        int size = this.items.size();

        for (int index = 0; index < size; ++index) {
            PaymentAccount account = this.items.get(index);
            boolean selected;
            if (position == index) {
                selected = true;
            } else {
                selected = false;
            }
            account.setSelected(selected);
        }

        // A full refresh is needed because the mode change alters the visibility of every row,
        // including the add-card row.
        this.notifyDataSetChanged();
    }


    /**
     * Looks up all views once at creation. The ids come from com.cytevik.customer.R, while the
     * layout comes from com.cytevik.siriusday.R.
     */
    public static final class SavedCardViewHolder extends RecyclerView.ViewHolder {
        private ImageView cardImage;
        private LinearLayout cardLayout;
        private TextView cardNumberText;
        private TextView expiryText;
        private ImageView selectedIcon;
        private LinearLayout addCardLayout;
        private TextView changeText;

        public final ImageView getCardImage() {
            return this.cardImage;
        }

        public final LinearLayout getCardLayout() {
            return this.cardLayout;
        }

        public final TextView getCardNumberText() {
            return this.cardNumberText;
        }

        public final TextView getExpiryText() {
            return this.expiryText;
        }

        public final ImageView getSelectedIcon() {
            return this.selectedIcon;
        }

        public final LinearLayout getAddCardLayout() {
            return this.addCardLayout;
        }

        public final TextView getChangeText() {
            return this.changeText;
        }

        /**
         * Each cast assumes the inflated layout's view types; a view of another type throws
         * ClassCastException when the holder is created, and a missing id leaves its field null.
         */
        public SavedCardViewHolder(View itemView) {
            super(itemView);
            View view = itemView.findViewById(com.cytevik.siriusday.R.id.ic_card_image);
            this.cardImage = (ImageView)view;
            view = itemView.findViewById(com.cytevik.siriusday.R.id.z_go_saved_card_lyt);
            this.cardLayout = (LinearLayout)view;
            view = itemView.findViewById(com.cytevik.siriusday.R.id.ccText);
            this.cardNumberText = (TextView)view;
            view = itemView.findViewById(com.cytevik.siriusday.R.id.ccExpiryText);
            this.expiryText = (TextView)view;
            view = itemView.findViewById(com.cytevik.siriusday.R.id.img_selected_card_iv);
            this.selectedIcon = (ImageView)view;
            view = itemView.findViewById(com.cytevik.siriusday.R.id.z_go_add_card_lyt);
            this.addCardLayout = (LinearLayout)view;
            view = itemView.findViewById(com.cytevik.siriusday.R.id.z_go_confirmation_card_change);
            this.changeText = (TextView)view;
        }
    }
}
