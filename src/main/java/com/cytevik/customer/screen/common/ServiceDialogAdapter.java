/*
 * Lists booked services in a dialog, each row with a name and a delete icon. A row shows the
 * variant name when it has one and the service name otherwise. The delete icon is hidden when
 * AppUtils reports any categories that block deletion. A tap on the delete icon sets its spoken
 * description and asks for confirmation. On yes, the adapter notifies the listener but leaves the
 * list as it is, so the owner must remove the item and refresh the adapter.
 */
package com.cytevik.customer.screen.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.models.appointment.Service;
import com.cytevik.customer.models.appointment.ServiceBookedModel;
import com.cytevik.customer.models.appointment.Variant;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.ConfirmDialogs;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.List;

public class ServiceDialogAdapter extends RecyclerView.Adapter<ServiceDialogAdapter.ViewHolder> {

    public interface ServiceDeleteListener {
        void onCloseRequested();

        void onLastServiceRemoved();

        void onServiceDeleted(ServiceBookedModel model);
    }

    /**
     * Holds the caller's list reference as passed to the constructor, so changes made by the owner
     * show up here after a notify call.
     */
    List<ServiceBookedModel> items = new ArrayList<ServiceBookedModel>();
    private ServiceDeleteListener listener;
    private Context context;

    public ServiceDialogAdapter(List<ServiceBookedModel> items, ServiceDeleteListener listener,
                                Context context) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_delete,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Starts empty, so a row with neither a service nor a variant keeps its delete icon
        // visible.
        List<String> disableDeleteCategory = new ArrayList<String>();

        Variant variant = items.get(position).getVariant();
        Service service = items.get(position).getService();


        // The variant name wins over the service name. If neither name is non-empty, the text view
        // keeps whatever an earlier binding put there.
        if (variant != null && !TextUtils.isEmpty(variant.getName())) {
            holder.itemServiceNameTxt.setText(variant.getName());
        } else  if (service != null && !TextUtils.isEmpty(service.getName())) {
            holder.itemServiceNameTxt.setText(service.getName());
        }

        timber.log.Timber.d("pos layout build   :  " );

        // Deletion rules check the service first, unlike naming. For a row with both a service and
        // a variant, the name comes from the variant but the delete check uses only the service.
        if (items.size() > 0 && items.get(position).getService() != null){
            disableDeleteCategory = AppUtils.getDisableDeleteCategories(service, null);
        }else  if (items.size() > 0 && items.get(position).getVariant() != null) {
            disableDeleteCategory = AppUtils.getDisableDeleteCategories(null, variant);
        }

        // Any non-empty category list hides the icon with INVISIBLE, which keeps its space in the
        // row layout.
        if (disableDeleteCategory != null && disableDeleteCategory.size() > 0){
            holder.itemServiceDelIv.setVisibility(View.INVISIBLE);
        }else {
            holder.itemServiceDelIv.setVisibility(View.VISIBLE);
        }


        // The listener captures the position at bind time, which can be stale if the list changed
        // without a rebind.
        holder.itemServiceDelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timber.log.Timber.d("pos clicked   :  " + holder.getAdapterPosition());
                timber.log.Timber.d("pos clicked   :  " + position);
                timber.log.Timber.d("pos clicked   :  " + items.size());
                // Stops an out-of-range lookup when the list has shrunk below the captured
                // position since binding.
                if (items.isEmpty() || position >= items.size())
                    return;
                // Sets the spoken description to the item's name followed by the "deleted" string.
                if (items.get(position).getVariant() != null){

                    holder.itemServiceDelIv
                            .setContentDescription(items.get(position).getVariant().getName()
                                    + context.getString(R.string.deleted) );

                }else if (items.get(position).getService() != null){

                    holder.itemServiceDelIv
                            .setContentDescription(items.get(position).getService().getName()
                                    +  context.getString(R.string.deleted) );
                }
                ConfirmDialogs.showConfirmDialog(context, context.getString(R.string.delete_service_lable), context.getString(R.string.yes), context.getString(R.string.no),
                        new ConfirmDialogs.ConfirmDialogListener() {
                            @Override
                            public void onClickDialog(boolean isSigninButtonClicked) {
                                if (isSigninButtonClicked == true) {
                                    // With exactly one item left, onLastServiceRemoved runs before
                                    // onServiceDeleted for that same item, so the listener learns
                                    // the list will be empty before it handles the deletion.
                                    if (items.size() == 1){
                                        listener.onLastServiceRemoved();
                                    }
                                    listener.onServiceDeleted(items.get(position));
                                }
                            }
                        });
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so the count changes as soon as the owner changes the
        // list.
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_service_name_txt) TextView itemServiceNameTxt;
        @BindView(R.id.item_service_del_iv) ImageView itemServiceDelIv;

        /**
         * ButterKnife fills the two annotated views through the generated binding as the holder is
         * created.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
