/*
 * Shows memberships as cards in a RecyclerView and tracks one selected card. onCreateViewHolder
 * inflates the card layout. onBindViewHolder fills in the name, balance, expiry and total, and
 * shows the check mark only at the selected position. Tapping a card stores its position and
 * redraws every card so the old mark disappears. It then reports the membership and its position
 * to the listener.
 */
package com.cytevik.customer.screen.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.models.appointment.Membership;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.DateTimeUtils;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.List;

public class HorizontalRecyclerViewCreditMembershipAdapter extends RecyclerView.Adapter{
    /**
     * The constructor replaces this default with the caller's list, and the adapter reads that
     * list directly. Changes to it appear only after a notify call.
     */
    private List<Membership> memberships = new ArrayList<>();
    private Context context;
    private MembershipSelectListener listener;
    /**
     * -1 means no card is selected, so no check mark shows until the first tap.
     */
    private int selectedPosition = -1;

    HorizontalRecyclerViewCreditMembershipAdapter(Context context, List<Membership> memberships, MembershipSelectListener listener) {
        this.context = context;
        this.memberships = memberships;
        this.listener = listener;
    }

    public MyViewHolder createMembershipViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.membership_card_list, parent, false);
        return new MyViewHolder(v);
    }

    public void bindMembership(MyViewHolder myViewHolder, int position) {
        myViewHolder.tvCreditMembershipName.setText(memberships.get(position).getMembershipName());
        // The balance must be a numeric string. Float.parseFloat throws NumberFormatException for
        // text it cannot parse and NullPointerException for null. The same holds for total credits
        // below.
        myViewHolder.tvAvailableAmount.setText(AppUtils.formatAmount(Float.parseFloat(memberships.get(position).getMembershipBalance())));
        // Reformats the end timestamp from the yyyy-MM-dd HH:mm:ss pattern to a day, short month
        // name and year.
        String output = DateTimeUtils.convertDateFormat(memberships.get(position).getMembershipEndD(), "yyyy-MM-dd HH:mm:ss", "d MMM, yyyy");
        // Uses the formatted date only when both the raw end date and the conversion result are
        // non-null and non-empty. Otherwise the card shows the never-expires text inside the same
        // expire template.
        if (memberships.get(position).getMembershipEndD() != null && !memberships.get(position).getMembershipEndD().equals("") && output != null && !output.equals("")) {
            myViewHolder.tvMembershipExpireDate.setText(String.format(context.getString(R.string.expire), output));
        } else {
            myViewHolder.tvMembershipExpireDate.setText(String.format(context.getString(R.string.expire), context.getString(R.string.never_expires)));
        }
        myViewHolder.tvTotalAmount.setText(context.getString(R.string.total, AppUtils.formatAmount(Float.parseFloat(memberships.get(position).getMembershipTotalCredits()))));
        // Only the card whose position equals selectedPosition shows the mark; all the others hide
        // it with GONE.
        myViewHolder.ivSelected.setVisibility(selectedPosition != position? View.GONE : View.VISIBLE);
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the position this card was bound with, which becomes the selection used
                // when the cards are bound again.
                selectedPosition = position;
                // Rebinds every card, not just the old and new ones; this is what clears the mark
                // on the previously selected card.
                notifyDataSetChanged();
                // The listener is called after the refresh is requested, and it must not be null
                // or the tap throws.
                listener.onMembershipSelected(memberships.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return memberships.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_credit_membership_name)
        TextView tvCreditMembershipName;
        @BindView(R.id.tv_available_amount)
        TextView tvAvailableAmount;
        @BindView(R.id.tv_membership_expire_date)
        TextView tvMembershipExpireDate;
        @BindView(R.id.tv_total_amount)
        TextView tvTotalAmount;
        @BindView(R.id.iv_selected)
        ImageView ivSelected;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    interface MembershipSelectListener {
        /**
         * Receives the tapped membership together with its index in the adapter's list.
         */
        void onMembershipSelected(Membership membership, int position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindMembership((MyViewHolder)viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMembershipViewHolder(parent, viewType);
    }
}
