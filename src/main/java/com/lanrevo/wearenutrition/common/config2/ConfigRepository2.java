/*
 * Supplies the app configuration as an RxJava Single for callers such as UpdateStateUseCase.
 */
package com.lanrevo.wearenutrition.common.config2;

import com.lanrevo.wearenutrition.common.config.model2.AppConfiguration;

import io.reactivex.Single;

public interface ConfigRepository2 {
    Single<AppConfiguration> getConfiguration();
}
