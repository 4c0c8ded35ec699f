/*
 * Lists the services chosen in a quick booking, one row per selection. Each row shows the service
 * name, the therapist in a "with" sentence, and any add-on names under a label. Row data comes
 * only from the ServiceSelection at that position, and rows have no click handlers.
 */
package com.cytevik.customer.screen.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.screen.home.QuickBookFragment;
import com.cytevik.customer.utils.AppResetHelper;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.List;

public class QuickbookDialogAdapter extends RecyclerView.Adapter<QuickbookDialogAdapter.ViewHolder> {

    private List<QuickBookFragment.ServiceSelection> items = new ArrayList<>();
    private Context context;

    public QuickbookDialogAdapter(List<QuickBookFragment.ServiceSelection> items, Context context) {
        this.items = items;
        this.context = context;

    }

    @Override
    public QuickbookDialogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quickbook_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QuickbookDialogAdapter.ViewHolder holder, int position) {
        QuickBookFragment.ServiceSelection item = items.get(position);
        holder.addonsTV.setText(item.getAddonNames());
        // The label text is the addons_label format string filled with the add-ons term returned
        // by AppResetHelper.
        holder.addonsLabel.setText(String.format(context.getString(R.string.addons_label), AppResetHelper.getAddonsTerm()));

        // Prefers the service's display name and falls back to its plain name when the display
        // name is null or empty.
        holder.quickbookServicenameTxt.setText(TextUtils.isEmpty(item.getService().getDisplayName()) ? (item.getService().getName()) : (item.getService().getDisplayName()));
        holder.quickbookTherapistTxt.setText(String.format(context.getString(R.string.with), item.getTherapistName()));

        // The same with-sentence is set as the content description so accessibility services read
        // out the therapist.
        holder.quickbookTherapistTxt.setContentDescription(String.format(context.getString(R.string.with), item.getTherapistName()));

        // The check reads the text view after it was set, so null and empty add-on names both hide
        // the label and the names together. The else branch makes them visible again for recycled
        // rows.
        if (TextUtils.isEmpty(holder.addonsTV.getText())) {
            holder.addonsLabel.setVisibility(View.GONE);
            holder.addonsTV.setVisibility(View.GONE);

        } else {
            holder.addonsLabel.setVisibility(View.VISIBLE);
            holder.addonsTV.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.quickbook_servicename_txt)
        TextView quickbookServicenameTxt;
        @BindView(R.id.quickbook_therapist_txt_item)
        TextView quickbookTherapistTxt;

        @BindView(R.id.quickbook_addons_names_txt)
        TextView addonsTV;

        @BindView(R.id.quickbook_addon_label_txt)
        TextView addonsLabel;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }
    }
}
