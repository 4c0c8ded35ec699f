/*
 * Fetches centers through ApiRepository and posts the result to centerResponse, with loading and
 * error flags alongside. populateCenters turns a response into the picker list. It keeps bookable
 * centers and fills distance, isSelected and displayName on each. It then orders selected centers
 * first, located ones by distance next, and the rest by name. After that, allCenters (read through
 * centers) and sortedCenters hold the same entries. sortCenters recomputes those fields and
 * reorders only sortedCenters, so it must run after populateCenters.
 */
package com.cytevik.customer.fitnessmodule.ui.centersselection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cytevik.customer.common.BaseViewModel
import com.cytevik.customer.fitnessmodule.repository.ApiRepository
import com.cytevik.customer.fitnessmodule.utils.extensions.nullIfEmpty
import com.cytevik.customer.models.center.CenterNew
import com.cytevik.customer.models.center.CenterPickerModelNew
import com.cytevik.customer.models.center.CenterResponseModel
import com.cytevik.customer.utils.AppConfig
import com.cytevik.customer.utils.CommonUtils

import kotlinx.coroutines.launch

open class CenterSelectionViewModelV2(
    private val repository: ApiRepository
) : BaseViewModel(){

    /**
     * Compared with each center id ignoring case; set it before populateCenters or sortCenters so
     * that isSelected is worked out from it.
     */
    var selectedCenterId: String? = null
    val centerResponse = MutableLiveData<CenterResponseModel?>()
    private val errorState = MutableLiveData<Boolean>()
    private val loadingState = MutableLiveData<Boolean>()
    private val allCenters = ArrayList<CenterPickerModelNew>()
    val sortedCenters: MutableList<CenterPickerModelNew> = ArrayList()
    val centers : List<CenterPickerModelNew>
    get() = allCenters
    val selectionState = MutableLiveData<Boolean>()

    override fun getLoadingState(): MutableLiveData<Boolean> = loadingState

    override fun getErrorState(): MutableLiveData<Boolean> = errorState

    fun callCenterV1(refresh : Boolean, latitude: String?, longitude : String?, source: String?){
        // Loading is raised before the coroutine starts. Null coordinates go to the repository as
        // empty strings, and any exception clears loading and sets errorState to true.
        loadingState.value = true
        viewModelScope.launch {
            try {
                centerResponse.value = repository.callCenterV1(refresh,latitude.orEmpty(),longitude.orEmpty(),source)
                loadingState.value = false
            } catch (e: Exception) {
                loadingState.value = false
                errorState.value = true
            }
        }
    }

    fun populateCenters(centerResponse : CenterResponseModel){
        // Both lists are cleared so a second response replaces the entries instead of adding to
        // them.
        allCenters.clear()
        sortedCenters.clear()
        // Centers whose additionalInfo or canBook is null count as not bookable and are dropped.
        val filteredCenters = centerResponse.centers.filter{it.additionalInfo?.canBook == true}

        val tempCenters = ArrayList<CenterPickerModelNew>()
        filteredCenters.forEach { cn ->
            cn.distance = computeDistance(cn)
            cn.isSelected = cn.id.equals(selectedCenterId,true)
            cn.displayName = displayNameOf(cn)
            val tempCenter = CenterPickerModelNew()
            tempCenter.center = cn
            tempCenters.add(tempCenter)
        }
        // Selected centers first, then located ones by distance, then the rest by name
        allCenters.addAll(tempCenters.filter { it.center.isSelected })
        allCenters.addAll(tempCenters.filter {
            it.center.distance >= 0 &&
                    !it.center.isSelected
        }.sortedWith(DistanceOrder()))
        allCenters.addAll(tempCenters.filter {
            it.center.distance < 0 &&
                    !it.center.isSelected
        }.sortedWith(DisplayNameOrder()))
        // Example: selected A, B at 1.2, C at 5.0, and unlocated "yoga" and "Barre" come out as A,
        // B, C, Barre, yoga. sortedCenters gets its own list of the same entries, so reordering it
        // leaves allCenters in this order.
        sortedCenters.addAll(allCenters)
    }

    fun sortCenters(){
        sortedCenters.forEach{ cpmn ->
            val center = cpmn.center
            center.distance = computeDistance(center)
            center.isSelected = center.id.equals(selectedCenterId,true)
            center.displayName = displayNameOf(center)
        }
        val modifiedList = ArrayList<CenterPickerModelNew>()
        modifiedList.addAll(sortedCenters.filter{it.center.isSelected})
        modifiedList.addAll(sortedCenters.filter {
            it.center.distance >= 0 &&
                    !it.center.isSelected
        }.sortedWith(NearbyDistanceOrder()))
        modifiedList.addAll(sortedCenters.filter {
            it.center.distance < 0 &&
                    !it.center.isSelected
        }.sortedWith(NearbyDisplayNameOrder()))
        // The new order is built aside and copied back because the filters read sortedCenters
        // itself.
        sortedCenters.clear()
        sortedCenters.addAll(modifiedList)
    }

    private fun displayNameOf(center: CenterNew) : String {
        return center.displayName?.nullIfEmpty() ?: center.name.nullIfEmpty() ?: ""
    }

    // -1.0 when the center has no usable coordinates
    private fun computeDistance(cn: CenterNew): Double {
        return cn.location?.let {
            // A coordinate of exactly 0.0 in either field counts as missing.
            if (it.lattitude != 0.0 && it.longitude != 0.0) {
                CommonUtils.distanceBetween(it.lattitude, it.longitude, AppConfig.distanceUnit)
            } else {
                -1.0
            }
        } ?: -1.0
    }
}
