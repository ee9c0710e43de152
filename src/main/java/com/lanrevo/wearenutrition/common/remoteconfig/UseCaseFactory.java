/*
 * Dagger factory that yields a ConfigRepository2 by taking a RemoteConfigRepository and a
 * ConfigMapper from their providers and passing both to UseCaseModule.provideConfigUseCase.
 */
package com.lanrevo.wearenutrition.common.remoteconfig;

import dagger.internal.Preconditions;

import com.lanrevo.wearenutrition.common.config2.ConfigRepository2;
import com.lanrevo.wearenutrition.common.config.mapper.ConfigMapper;

public final class UseCaseFactory implements dagger.internal.Factory
{
	private final UseCaseModule module;
	private final javax.inject.Provider<RemoteConfigRepository> configProvider;
	private final javax.inject.Provider<ConfigMapper> mapperProvider;

	public UseCaseFactory( UseCaseModule module, javax.inject.Provider<RemoteConfigRepository> configProvider, javax.inject.Provider<ConfigMapper> mapperProvider )
	{
		this.module = module;
		this.configProvider = configProvider;
		this.mapperProvider = mapperProvider;
	}

	@Override
	public Object get()
	{
		// Nothing is cached here: each get() pulls from both providers and asks the module for a
		// new repository.
		ConfigRepository2 configRepository = this.createInstance();
		return configRepository;
	}

	public ConfigRepository2 createInstance()
	{
		// Providers are queried in argument order, repository first, so building a
		// RemoteConfigRepository, and its first fetch, happens before the mapper is obtained.
		return provideConfigUseCase( this.module, this.configProvider.get(), this.mapperProvider.get() );
	}

	public static UseCaseFactory create( UseCaseModule module, javax.inject.Provider<RemoteConfigRepository> configProvider,
	                                     javax.inject.Provider<ConfigMapper> mapperProvider )
	{
		return new UseCaseFactory( module, configProvider, mapperProvider );
	}

	/**
	 * A null result from the module fails fast with a NullPointerException carrying the message
	 * below, rather than handing null on to dependents.
	 */
	public static ConfigRepository2 provideConfigUseCase( UseCaseModule instance, RemoteConfigRepository configProvider,
	                                                      ConfigMapper mapperProvider )
	{
		return Preconditions.checkNotNull( instance.provideConfigUseCase( configProvider, mapperProvider ), "Cannot return null from a non-@Nullable @Provides method" );
	}
}
