/*
 * Shows each center in the picker list as a row with its name, trimmed address and underlined
 * distance, and puts a section header on some rows. Clicking a row stores that center in
 * AppSessionStore and then calls the OnCenterSelectedListener. The header rows are fixed during
 * binding: the first selected center bound gets "Selected Studios" and the first unselected one
 * gets "Nearby". The list should therefore hold selected centers ahead of the others.
 */
package com.cytevik.customer.fitnessmodule.ui.centersselection

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cytevik.customer.fitnessmodule.utils.extensions.makeGone
import com.cytevik.customer.fitnessmodule.utils.extensions.makeVisible
import com.cytevik.customer.models.center.CenterNew
import com.cytevik.customer.models.center.CenterPickerModelNew
import com.cytevik.customer.utils.AppSessionStore
import com.cytevik.customer.utils.AppResetHelper
import com.cytevik.customer.utils.CommonUtils
import com.cytevik.siriusday.R

class CenterListAdapter(
    private val centers: List<CenterPickerModelNew>,
    private val listener: OnCenterSelectedListener
) : RecyclerView.Adapter<CenterListAdapter.CenterViewHolder>() {

    private val sections = HashMap<String, List<String>>()
    private val headers = ArrayList<String>()
    /**
     * Position of the row that carries the "Nearby" header; it is -1 until the first unselected
     * center is bound, then stays fixed for this adapter.
     */
    private var nearbyPosition = -1
    private var selectedPosition = -1

    class CenterViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
        val nameView: TextView = itemView.findViewById(R.id.center_service_name)
        val addressView: TextView = itemView.findViewById(R.id.center_servoce_address)
        val distanceView: TextView = itemView.findViewById(R.id.center_distance_txt)
        val container: LinearLayout = itemView.findViewById(R.id.item_centerpicker_lyt)
        val sectionView: View = itemView.findViewById<LinearLayout>(R.id.layoutCenterSection)
        val sectionTitleView: TextView = itemView.findViewById(R.id.tv_center_section)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CenterViewHolder {
        return createHolder(parent,viewType)
    }

    override fun onBindViewHolder(
        holder: CenterViewHolder,
        position: Int
    ) {
        bindCenter(holder,position)
    }

    override fun getItemCount(): Int {
        // Headers are drawn inside rows, not as items of their own, so each position is a direct
        // index into centers.
        return centers.size
    }

    fun createHolder(
        parent: ViewGroup,
        viewType: Int
    ): CenterViewHolder {
        return CenterViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_centerpickeradapterv2, parent, false))
    }

    fun bindCenter(holder: CenterViewHolder, position: Int){
        val center = centers[position].center
        holder.nameView.text = center.displayName ?: ""
        holder.addressView.text = CommonUtils.buildCenterAddress(center,true).toString().trim()
        holder.distanceView.apply {
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            text = center.distance.toString() + AppResetHelper.distanceUnit()
            contentDescription = (center.distance.toString() + AppResetHelper.distanceDescription())
        }

        // A negative distance marks a center with no coordinates, and INVISIBLE keeps the view's
        // space so rows stay aligned. Otherwise the distance is hidden when the stored user
        // location has both latitude and longitude at zero or below, such as (0.0, 0.0).
        if(center.distance < 0){
            holder.distanceView.visibility = View.INVISIBLE
        }else{
            val userLatLng = AppSessionStore.getInstance().getLocation()
            holder.distanceView.visibility = if(userLatLng.latitude <= 0 && userLatLng.longitude <= 0)
                View.INVISIBLE else View.VISIBLE
        }
        holder.container.setOnClickListener {
            AppSessionStore.getInstance().center = center
            listener.onCenterSelected(center)
        }
        // Remember the first selected row and the first other row, which carry the section headers
        if(center.isSelected && selectedPosition == -1){
            selectedPosition = position
        }else if(!center.isSelected && nearbyPosition == -1){
            nearbyPosition = position
        }
        // Example: with [A selected, B, C], binding rows 0 and 1 sets selectedPosition to 0 and
        // nearbyPosition to 1, so C has no header. With no selected center, row 0 gets "Nearby".
        if(position == selectedPosition){
            holder.sectionView.makeVisible()
            holder.sectionTitleView.text = "Selected Studios"
        }else if(position == nearbyPosition){
            holder.sectionView.makeVisible()
            holder.sectionTitleView.text = "Nearby"
        }else{
            // Holders are reused, so a row that showed a header before must hide it here.
            holder.sectionView.makeGone()
        }
    }

    interface OnCenterSelectedListener{
        fun onCenterSelected(center: CenterNew)
    }
}
