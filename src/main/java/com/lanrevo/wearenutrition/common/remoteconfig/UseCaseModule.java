/*
 * Supplies ConfigRepository2 as a new ConfigRepositoryImpl that wraps the given
 * RemoteConfigRepository and ConfigMapper on each call.
 */
package com.lanrevo.wearenutrition.common.remoteconfig;

import com.lanrevo.wearenutrition.common.config.ConfigRepositoryImpl;
import com.lanrevo.wearenutrition.common.config2.ConfigRepository2;
import com.lanrevo.wearenutrition.common.config.mapper.ConfigMapper;

public final class UseCaseModule
{
	public final ConfigRepository2 provideConfigUseCase( RemoteConfigRepository getConfig, ConfigMapper mapper )
	{
		return new ConfigRepositoryImpl( getConfig, mapper );
	}
}
