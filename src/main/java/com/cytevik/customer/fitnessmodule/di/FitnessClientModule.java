package com.cytevik.customer.fitnessmodule.di;

import com.cytevik.customer.fitnessmodule.api.FitnessApi;
import com.cytevik.customer.fitnessmodule.repository.ApiRepository;
import com.cytevik.customer.api.ApiClient;

/**
 * The [Module][Module] will tell Dagger
 * how to provide instances of a type that we cannot construct.
 */
public final class FitnessClientModule {
    /**
     * Returns the client that RestHttpClient holds and checks it, so a null client fails here.
     */
    public final FitnessApi provideFitnessClient() {
        FitnessApi  fitnessApi = ApiClient.getFitnessApi();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(fitnessApi, "RestHttpClient.getFitnessClient()");
        return fitnessApi;
    }

    /**
     * Every repository wraps the injected FitnessApi; a null argument fails before construction.
     */
    public final ApiRepository provideFitnessRepository(FitnessApi networkApiCall) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(networkApiCall, "networkApiCall");
        return new ApiRepository(networkApiCall);
    }
}
