/*
 * Dependency-injection factory for ProductDetailUseCase: it holds a Provider of the repository
 * and, on each get, asks that provider for a repository and wraps it in a new use case.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.usecase;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.vademecumv2.productdetail.repository.ProductDetailRepository;

public final class ProductDetailUseCaseFactory implements Factory<ProductDetailUseCase> {
	private final javax.inject.Provider<ProductDetailRepository> repositoryProvider;

	public ProductDetailUseCaseFactory(javax.inject.Provider<ProductDetailRepository> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	/**
	 * Builds a new use case on every call; whether the repository is shared across calls depends
	 * on the provider's scope.
	 */
	@Override
	public ProductDetailUseCase get() {
		ProductDetailUseCase useCase = newInstance(this.repositoryProvider.get());
		return useCase;
	}

	/**
	 * Static entry point for wiring code, equivalent to calling the constructor.
	 */
	public static ProductDetailUseCaseFactory create(javax.inject.Provider<ProductDetailRepository> repositoryProvider) {
		return new ProductDetailUseCaseFactory(repositoryProvider);
	}

	public static ProductDetailUseCase newInstance(ProductDetailRepository repository) {
		return new ProductDetailUseCase(repository);
	}
}
