/*
 * A bottom sheet that asks the user to confirm either disabling a feature or enabling an optional
 * one. newInstance stores the feature name and the optional flag as fragment arguments.
 * onCreateView reads them back, binds the two buttons and the header, then calls updateLabels to
 * set the texts for the chosen mode. A tap goes through onClick to dispatchFeatureChoice, which
 * passes true or false to a parent CytevikGoConfigurationFragment and closes the sheet.
 */
package com.cytevik.customer.screen.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cytevik.customer.utils.AppSessionStore
import com.cytevik.siriusday.R

/**
 * CytevikGoAlertBottomSheet to confirm CytevikGo features
 */
class CytevikGoAlertBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * z_go_feature Cytevik Go feature
     */
    private lateinit var featureName: String
    /**
     * z_go_feature_optional Cytevik Go optional feature
     */
    private var featureOptional: Boolean = false
    /**
     * cancelBtn Cancel Button
     */
    private lateinit var cancelBtn: Button
    /**
     * disableBtn disable Button
     */
    private lateinit var disableBtn: Button
    /**
     * alertBottomsheetHeader header text
     */
    private lateinit var alertBottomsheetHeader: TextView

    /**
     * On Create View
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_cytevik_go_alert_bottom_sheet, container, false)

        // The arguments must be set, as newInstance does. Otherwise featureName is never assigned,
        // and reading it in updateLabels throws UninitializedPropertyAccessException.
        arguments?.let {
            // A missing key gives "", which matches none of the titles compared in updateLabels.
            featureName = it.getString("z_go_feature", "")
            // A missing key gives false, which selects disable mode.
            featureOptional = it.getBoolean("z_go_feature_optional")
        }

        cancelBtn = view.findViewById(R.id.z_go_cancel_btn)
        disableBtn = view.findViewById(R.id.z_go_yes_disable_btn)
        // Both buttons share this fragment as listener, so onClick tells them apart by view id.
        cancelBtn.setOnClickListener(this@CytevikGoAlertBottomSheet)
        disableBtn.setOnClickListener(this@CytevikGoAlertBottomSheet)

        alertBottomsheetHeader = view.findViewById(R.id.z_go_alert_bottomsheet_header)

        // This must run after the views above are bound, because it writes to them.
        updateLabels()
        return view
    }

    /**
     * Update labels
     */
    fun updateLabels() {
        // In optional mode the header names the feature opposite to featureName: the auto-pay
        // title yields the self-pay title, and the self-pay title yields the session's autopay
        // label.
        if (featureOptional) {
            if (featureName == getString(R.string.z_go_auto_pay_title)) {
                alertBottomsheetHeader.text = String.format(
                    getString(R.string.enable_optional_feature_text),
                    getString(R.string.z_go_self_pay_title)
                )
            } else if (featureName == getString(R.string.z_go_self_pay_title)) {
                // The label comes from the session store's JSON data, not from a string resource.
                val autoPayTitle = AppSessionStore.getInstance().jsonData.autopayLabel
                alertBottomsheetHeader.text = String.format(
                    getString(R.string.enable_optional_feature_text),
                    autoPayTitle
                )
            }
            // The Yes/No texts are set even when featureName matches neither title and the header
            // keeps its layout text.
            cancelBtn.text = getString(R.string.no)
            disableBtn.text = getString(R.string.yes)
        } else {
            // This stays empty when featureName matches none of the three titles, so the header is
            // formatted with "".
            var goFeatureName = ""
            // featureName is compared with localized resource text, so callers must pass exactly
            // that text.
            if (featureName == getString(R.string.z_go_auto_pay_title)) {
                goFeatureName = AppSessionStore.getInstance().jsonData.autopayLabel
            } else if (featureName == getString(R.string.z_go_self_checkin_title)) {
                goFeatureName = AppSessionStore.getInstance().jsonData.checkinLabel
            } else if (featureName == getString(R.string.z_go_self_pay_title)) {
                goFeatureName = getString(R.string.z_go_self_pay_title)
            }
            alertBottomsheetHeader.text = String.format(
                getString(R.string.disable_feature_text),
                goFeatureName
            )
            // getText keeps any styling of the resource, unlike getString.
            cancelBtn.text = getText(R.string.cacel)
            disableBtn.text = getString(R.string.yes_disable_text)
        }
    }
    /**
     * Onclick handler
     *
     * @param view
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.z_go_cancel_btn -> {
                // Cancel or No always reports false.
                dispatchFeatureChoice(featureName, false, featureOptional)
            }
            R.id.z_go_yes_disable_btn -> {
                // This button reports true. That means confirm-disable in normal mode and
                // accept-enable in optional mode.
                dispatchFeatureChoice(featureName, true, featureOptional)
            }
        }
    }

    /**
     * Dispatch Feature Choice
     *
     * @param featureName
     * @param action
     * @param optional
     */
    fun dispatchFeatureChoice(featureName: String, action: Boolean, optional: Boolean) {
        // Only a CytevikGoConfigurationFragment parent receives the choice; under any other parent
        // the sheet just closes.
        val parent = parentFragment
        if (parent is CytevikGoConfigurationFragment) {
            // The optional flag chooses the enable callback; otherwise the disable callback
            // receives the choice.
            if (optional) parent.onOptionalFeatureEnableChoice(featureName, action)
            else parent.onFeatureDisableChoice(featureName, action)
        }
        // Dismissal follows the callback in every case.
        this.dismiss()
    }
    companion object Factory {
        fun newInstance(goFeature: String, optional: Boolean): CytevikGoAlertBottomSheet {
            val bundle = Bundle()
            val fragment = CytevikGoAlertBottomSheet()
            // These keys must match the ones read in onCreateView.
            bundle.putString("z_go_feature", goFeature)
            bundle.putBoolean("z_go_feature_optional", optional)
            // Storing the values as arguments keeps them available when the system recreates the
            // fragment.
            fragment.arguments = bundle
            return fragment
        }
    }
}
