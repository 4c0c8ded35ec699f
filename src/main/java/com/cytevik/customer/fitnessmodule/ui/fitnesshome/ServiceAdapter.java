/*
 * RecyclerView adapter that shows one row per FitnessServicesModel, with the service name as text
 * and its image loaded by Glide. Every row uses the same layout, and the viewType argument is
 * ignored. The image scale type comes from the ViewType given at construction: GridType and
 * CarouselGrid stretch the image with FIT_XY, and every other type crops it with CENTER_CROP.
 * onCreateViewHolder and onBindViewHolder delegate to createServiceHolder and bindService.
 */
package com.cytevik.customer.fitnessmodule.ui.fitnesshome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.fitnessmodule.model.FitnessServicesModel;
import com.cytevik.customer.fitnessmodule.utils.ViewType;
import com.cytevik.customer.utils.GlideUtils;
import com.cytevik.siriusday.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ServiceAdapter extends RecyclerView.Adapter {

    private ArrayList<FitnessServicesModel> services;

    /**
     * Looks up the image view once when the holder is created, so binds reuse it.
     */
    public static final class ServiceViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;

        public final ImageView getImage() {
            return image;
        }


        public ServiceViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            ImageView view = (ImageView) itemView.findViewById(R.id.item_classservice_image);
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView.item_classservice_image");
            image = view;
        }
    }

    private final Context context;

    private final ViewType layoutType;

    public ServiceAdapter.ServiceViewHolder createServiceHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classes_services, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(v, "v");
        return new ServiceAdapter.ServiceViewHolder(v);
    }

    public void bindService(
            com.cytevik.customer.fitnessmodule.ui.fitnesshome.ServiceAdapter.ServiceViewHolder holder, int
                    position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // Position must be within the list, or get throws IndexOutOfBoundsException.
        Object item = services.get(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "services[position]");
        FitnessServicesModel service = (FitnessServicesModel) item;

        // Depends only on the adapter's fixed layout type, so every row gets the same scale type;
        // it is reset on each bind because holders are recycled.
        if (this.layoutType == ViewType.GridType || this.layoutType == ViewType.CarouselGrid) {
            holder.getImage().setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            holder.getImage().setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        ((TextView) holder.itemView.findViewById(R.id.item_classservice_name)).setText(service.getClassName());
        // DiskCacheStrategy.ALL caches both the source and the transformed image; the placeholder
        // shows until the load finishes or if it fails.
        GlideUtils.getRequestManager(this.context).load(service.getImage()).placeholder(R.drawable.placeholder).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(holder.getImage());
    }

    @Override
    public int getItemCount() {
        // Reads the shared list each time, so callers that change it must notify the adapter.
        return this.services.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) this.createServiceHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ServiceViewHolder.
        this.bindService((ServiceAdapter.ServiceViewHolder) holder, position);
    }

    public ServiceAdapter(Context context, ArrayList<FitnessServicesModel> services, ViewType template) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(services, "services");
        Intrinsics.checkParameterIsNotNull(template, "template");
        this.context = context;
        this.services = services;
        this.layoutType = template;
    }
}
