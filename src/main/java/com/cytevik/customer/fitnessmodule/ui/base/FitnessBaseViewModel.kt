package com.cytevik.customer.fitnessmodule.ui.base

import androidx.lifecycle.ViewModel
import com.cytevik.customer.fitnessmodule.repository.ApiRepository

/**
 * Base of the fitness view models; each subclass keeps its own repository and loading/error
 * LiveData and runs its calls in viewModelScope.
 */
abstract class FitnessBaseViewModel(@Suppress("UNUSED_PARAMETER") repository: ApiRepository) : ViewModel()
