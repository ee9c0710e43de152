/*
 * Supplies ConfigMapper objects for dependency injection: get() and newMapper() build a new mapper
 * on each call, while getInstance() returns one shared factory.
 */
package com.lanrevo.wearenutrition.common.config.mapper;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<ConfigMapper> {

    @Override
    public ConfigMapper get() {
        return newMapper();
    }

    public static ConfigFactory getInstance() {
        return ConfigFactoryHolder.INSTANCE;
    }

    public static ConfigMapper newMapper() {
        return new ConfigMapper();
    }

    /**
     * The nested holder class is initialised only on the first getInstance() call, so the shared
     * factory is created lazily.
     */
    private static final class ConfigFactoryHolder {
        private static final ConfigFactory INSTANCE = new ConfigFactory();
    }
}
