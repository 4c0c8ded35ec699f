/*
 * RecyclerView adapter over a membership's balances. Each row shows the benefit name and a
 * balance-of-quantity line. Only the row at selectedIndex lists the services it was given, and
 * only when that list is non-empty. A tap on a category row reports its benefit id and position to
 * the listener. Selection is fixed when the adapter is constructed, so showing another category's
 * services needs a new adapter with the new index and services.
 */
package com.cytevik.customer.screen.account.membership;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.models.appointment.Service;
import com.cytevik.customer.models.membership.Balance;
import com.cytevik.siriusday.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists a membership's benefits with what is left of each. Tapping a category benefit asks the
 * listener for its services; the selected category shows the services it was given.
 */
public class MembershipServiceCategoryListAdapter extends RecyclerView.Adapter<MembershipServiceCategoryListAdapter.ViewHolder> {

    public interface CategorySelectionListener {
        void onCategorySelected(String categoryId, int position);
    }

    private final Context context;
    private final List<Balance> balances;
    private final List<Service> services;
    private final CategorySelectionListener listener;
    /**
     * Fixed for this adapter's life. Any index that matches no row (for example, −1) means no row
     * is expanded.
     */
    private final int selectedIndex;

    public MembershipServiceCategoryListAdapter(Context context, List<Balance> balances, List<Service> services,
                                                CategorySelectionListener listener, int selectedIndex) {
        this.context = context;
        this.balances = balances;
        this.services = services;
        this.listener = listener;
        this.selectedIndex = selectedIndex;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name, balance, serviceNames;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.membership_category_name);
            balance = itemView.findViewById(R.id.membership_category_balance);
            serviceNames = itemView.findViewById(R.id.membership_category_services);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_membership_service_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Balance item = balances.get(position);
        // "0.###" drops trailing zeros and keeps up to three decimals. For example, 2.0 shows as
        // "2", 2.5 as "2.5" and 1.23456 as "1.235".
        DecimalFormat format = new DecimalFormat("0.###");
        holder.name.setText(item.getBenefitName());
        // The balance is placed first and the quantity second into the service_availability
        // string, so a balance of 3 out of 5 gives both numbers in that order.
        holder.balance.setText(String.format(context.getString(R.string.service_availability),
                format.format(item.getBalance()), format.format(item.getQuantity())));
        // Services belong to the selected category only. Every other row, and the selected row
        // when no services came back, hides the list.
        if (position == selectedIndex && !services.isEmpty()) {
            List<String> names = new ArrayList<>();
            for (Service service : services) {
                names.add(service.getName());
            }
            // Service names are joined one per line.
            holder.serviceNames.setText(TextUtils.join("\n", names));
            holder.serviceNames.setVisibility(View.VISIBLE);
        } else {
            holder.serviceNames.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            // isCategory is a Boolean that may be null. Null and false rows ignore taps, so only
            // category benefits ask for services.
            if (Boolean.TRUE.equals(item.isCategory())) {
                // The position passed is the one captured at bind time.
                listener.onCategorySelected(item.getBenefitId(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return balances.size();
    }
}
