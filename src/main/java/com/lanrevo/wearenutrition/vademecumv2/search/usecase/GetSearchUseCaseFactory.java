/*
 * Dagger factory that builds a GetSearchUseCase: get takes a repository from the provider on each
 * call and passes it to newInstance, which constructs a new use case, so every get returns a
 * distinct instance.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.usecase;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.vademecumv2.search.domain.SearchRepository;

import javax.inject.Provider;

public final class GetSearchUseCaseFactory implements Factory {
    private final Provider<SearchRepository> repositoryProvider;

    @Override
    public GetSearchUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }

    public GetSearchUseCaseFactory(Provider<SearchRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetSearchUseCaseFactory create(Provider<SearchRepository> repositoryProvider) {
        return new GetSearchUseCaseFactory(repositoryProvider);
    }

    /**
     * Usable without a provider; a null repository fails in the use case constructor.
     */
    public static GetSearchUseCase newInstance(SearchRepository searchRepository) {
        return new GetSearchUseCase(searchRepository);
    }
}
