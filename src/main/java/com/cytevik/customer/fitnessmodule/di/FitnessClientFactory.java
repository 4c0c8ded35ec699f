/*
 * Supplies FitnessApi instances to Dagger by delegating each request to
 * FitnessClientModule.provideFitnessClient(). get(), getFitnessClient() and the static
 * provideFitnessClient all reach that same module call, and create() only wraps the constructor.
 */
package com.cytevik.customer.fitnessmodule.di;

import com.cytevik.customer.fitnessmodule.api.FitnessApi;

public final class FitnessClientFactory implements dagger.internal.Factory<FitnessApi> {
    private final FitnessClientModule module;

    public FitnessApi getFitnessClient() {
        return provideFitnessClient(this.module);
    }

    @Override
    public FitnessApi get() {
        return this.getFitnessClient();
    }

    public FitnessClientFactory(FitnessClientModule module) {
        this.module = module;
    }

    public static FitnessClientFactory create(FitnessClientModule module) {
        return new FitnessClientFactory(module);
    }

    public static FitnessApi provideFitnessClient(FitnessClientModule module) {
        // A null from the module makes checkNotNull throw with this message, so callers never
        // receive a null FitnessApi.
        return dagger.internal.Preconditions.checkNotNull(module.provideFitnessClient(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
