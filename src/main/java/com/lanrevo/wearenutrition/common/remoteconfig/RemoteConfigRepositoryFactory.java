/*
 * Dagger factory that builds a RemoteConfigRepository from a provided Context. get() and
 * createInstance() both make a new repository on every call, and each repository starts its own
 * initial fetch in its constructor.
 */
package com.lanrevo.wearenutrition.common.remoteconfig;

import android.content.Context;

public final class RemoteConfigRepositoryFactory implements dagger.internal.Factory
{
	private final javax.inject.Provider<Context> contextProvider;

	public RemoteConfigRepositoryFactory( javax.inject.Provider<Context> contextProvider )
	{
		this.contextProvider = contextProvider;
	}

	@Override
	public Object get()
	{
		return createInstance();
	}

	public RemoteConfigRepository createInstance()
	{
		return newInstance( this.contextProvider.get() );
	}

	public static RemoteConfigRepositoryFactory create( javax.inject.Provider<Context> contextProvider )
	{
		return new RemoteConfigRepositoryFactory( contextProvider );
	}

	public static RemoteConfigRepository newInstance( Context context )
	{
		return new RemoteConfigRepository( context );
	}
}
