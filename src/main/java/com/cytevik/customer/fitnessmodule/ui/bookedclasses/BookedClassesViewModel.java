package com.cytevik.customer.fitnessmodule.ui.bookedclasses;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cytevik.customer.fitnessmodule.repository.ApiRepository;

/**
 * Skeleton for the injector and FragmentBookedClassesBinding (issue 8 writes the view model).
 */
public class BookedClassesViewModel extends ViewModel {

    private final ApiRepository repository;
    private final MutableLiveData<Boolean> hasPastBookings = new MutableLiveData<>();
    private final MutableLiveData<String> title = new MutableLiveData<>();

    public BookedClassesViewModel(ApiRepository repository) {
        this.repository = repository;
    }

    public MutableLiveData<Boolean> getHasPastBookings() {
        return hasPastBookings;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }
}
