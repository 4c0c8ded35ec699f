/*
 * Builds ApiRepository instances for Dagger from a FitnessClientModule and a FitnessApi provider.
 * Each get() passes through getFitnessRepository() to the static provideFitnessRepository, which
 * asks the module to wrap the API in a new repository and rejects a null result.
 */
package com.cytevik.customer.fitnessmodule.di;

import com.cytevik.customer.fitnessmodule.api.FitnessApi;
import com.cytevik.customer.fitnessmodule.repository.ApiRepository;

public final class FitnessRepositoryFactory implements dagger.internal.Factory<ApiRepository> {
    private final FitnessClientModule module;
    private final javax.inject.Provider<FitnessApi> apiProvider;

    public ApiRepository getFitnessRepository() {
        // The API is pulled from the provider on every call, so each get() creates a separate
        // ApiRepository around whatever instance that provider hands out.
        return provideFitnessRepository(this.module, this.apiProvider.get());
    }

    @Override
    public ApiRepository get() {
        return this.getFitnessRepository();
    }

    public FitnessRepositoryFactory(FitnessClientModule module, javax.inject.Provider<FitnessApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static FitnessRepositoryFactory create(FitnessClientModule module, javax.inject.Provider<FitnessApi> apiProvider) {
        return new FitnessRepositoryFactory(module, apiProvider);
    }

    public static ApiRepository provideFitnessRepository(FitnessClientModule module, FitnessApi fitnessApi) {
        // A null repository from the module throws here instead of being returned.
        return dagger.internal.Preconditions.checkNotNull(module.provideFitnessRepository(fitnessApi), "Cannot return null from a non-@Nullable @Provides method");
    }
}
