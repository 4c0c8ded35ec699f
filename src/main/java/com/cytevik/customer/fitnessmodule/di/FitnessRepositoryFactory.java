package com.cytevik.customer.fitnessmodule.di;

import com.cytevik.customer.fitnessmodule.api.FitnessApi;
import com.cytevik.customer.fitnessmodule.repository.ApiRepository;

/**
 * Builds an ApiRepository from the module and an api provider.
 */
public final class FitnessRepositoryFactory implements b.b.c_2<ApiRepository> {
    private final FitnessClientModule module;
    private final javax.a.a_2<FitnessApi> apiProvider;

    /**
     * Asks the provider for a FitnessApi on each call, so any reuse of the api or repository
     * depends on how the provider and its binding are scoped.
     */
    public ApiRepository getFitnessRepository() {
        return provideFitnessRepository(this.module, this.apiProvider.b());
    }

    @Override
    public Object b() {
        return this.getFitnessRepository();
    }

    public FitnessRepositoryFactory(FitnessClientModule module, javax.a.a_2<FitnessApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static FitnessRepositoryFactory create(FitnessClientModule module, javax.a.a_2<FitnessApi> apiProvider) {
        return new FitnessRepositoryFactory(module, apiProvider);
    }

    /**
     * Fails on a null repository, since the provider method is not marked nullable.
     */
    public static ApiRepository provideFitnessRepository(FitnessClientModule module, FitnessApi fitnessApi) {
        return b.b.f_2.a(module.provideFitnessRepository(fitnessApi), "Cannot return null from a non-@Nullable @Provides method");
    }
}
