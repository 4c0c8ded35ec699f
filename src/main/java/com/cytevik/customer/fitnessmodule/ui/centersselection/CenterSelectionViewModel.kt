package com.cytevik.customer.fitnessmodule.ui.centersselection

import com.cytevik.customer.fitnessmodule.repository.ApiRepository

/**
 * The studio picker's view model under the name the injector and the bindings use; the logic is
 * CenterSelectionViewModelV2's.
 */
class CenterSelectionViewModel(repository: ApiRepository) : CenterSelectionViewModelV2(repository)
