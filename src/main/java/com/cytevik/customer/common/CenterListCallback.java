/*
 * Receives the loaded center picker models and a flag for whether loading should show.
 */
package com.cytevik.customer.common;

import com.cytevik.customer.models.center.CenterPickerModelNew;

import java.util.List;

public interface CenterListCallback {

	void onCentersLoaded(List<CenterPickerModelNew> centerModelsList, boolean showLoading);
}
