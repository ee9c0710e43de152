/*
 * Turns the repository's configuration into an UpdateState: execute() asks the repository for a
 * Single of AppConfiguration and maps its force-update flag to Required or NotRequired.
 */
package com.lanrevo.wearenutrition.common.config.usecase;

import com.lanrevo.wearenutrition.common.config2.ConfigRepository2;
import com.lanrevo.wearenutrition.common.config.model2.AppConfiguration;
import com.lanrevo.wearenutrition.common.config.model2.UpdateState;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.Objects;

public final class UpdateStateUseCase {
    /**
     * The one configuration source; each execute() call asks it again rather than caching a
     * result.
     */
    private final ConfigRepository2 mccsRepo;

    public UpdateStateUseCase(ConfigRepository2 mccsRepo) {
        this.mccsRepo = mccsRepo;
    }

    // An update is required when the configuration forces one; a missing flag fails the stream.
    private static final class UpdateStateMapper implements Function<AppConfiguration, UpdateState> {
        /**
         * The mapper keeps no state, so one shared instance serves every stream.
         */
        static final UpdateStateMapper INSTANCE = new UpdateStateMapper();

        @Override
        public UpdateState apply(AppConfiguration appConfig) {
            Boolean forceUpdate = appConfig.getForceUpdate();
            // A null flag throws NullPointerException here; inside the Single's map step it
            // reaches subscribers as an error rather than as a state.
            Objects.requireNonNull(forceUpdate);
            return forceUpdate.booleanValue() ? UpdateState.Required.INSTANCE : UpdateState.NotRequired.INSTANCE;
        }
    }

    /**
     * The returned Single is built but not started: the repository call and the mapping run only
     * when it is subscribed.
     */
    public final Single<UpdateState> execute() {
        return mccsRepo.getConfiguration().map(UpdateStateMapper.INSTANCE);
    }
}
