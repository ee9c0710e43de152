/*
 * Builds the app configuration by asking the remote config repository to fetch, then reading its
 * local configuration and mapping it through ConfigMapper. getConfiguration puts the fetch before
 * loadConfig, so the local read runs only after the fetch succeeds. A fetch error ends the chain
 * without a local read. When fetchConfig returns null, the local configuration is loaded directly.
 */
package com.lanrevo.wearenutrition.common.config;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.common.config2.ConfigRepository2;
import com.lanrevo.wearenutrition.common.config.mapper.ConfigMapper;
import com.lanrevo.wearenutrition.common.config.model2.AppConfiguration;
import com.lanrevo.wearenutrition.common.config.model2.LocalConfiguration;
import com.lanrevo.wearenutrition.common.remoteconfig.RemoteConfigRepository;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

public final class ConfigRepositoryImpl implements ConfigRepository2 {

  /**
   * Supplies both the fetch step used in getConfiguration and the local configuration source read
   * in loadConfig.
   */
  private final RemoteConfigRepository getConfigUseCase;

  private final ConfigMapper mapper;

  @Override
  public Single<AppConfiguration> getConfiguration() {
    Single<Boolean> fetched = getConfigUseCase.fetchConfig();
    if (fetched != null) {
      // The emitted Boolean is ignored: any successful fetch, true or false, leads to the same
      // local load.
      Single result = fetched.flatMap((Function) new Function<Boolean, SingleSource<? extends AppConfiguration>>() {
        public final SingleSource<? extends AppConfiguration> apply(Boolean it) {
          Intrinsics.checkNotNullParameter(it, "it");
          return (SingleSource) loadConfig();
        }
      });
      if (result != null) {
        return result;
      }
    }

    return loadConfig();
  }

  public ConfigRepositoryImpl(RemoteConfigRepository getConfigUseCase, ConfigMapper mapper) {
    Intrinsics.checkNotNullParameter(getConfigUseCase, "getConfig");
    Intrinsics.checkNotNullParameter(mapper, "mapper");
    this.getConfigUseCase = getConfigUseCase;
    this.mapper = mapper;
  }

  /**
   * Lazy: nothing is read until the returned Single is subscribed, and each subscription reads and
   * maps the local configuration anew, with the local source subscribed on the io scheduler.
   */
  private final Single<AppConfiguration> loadConfig() {
    Single loaded = Single.create((SingleOnSubscribe) new SingleOnSubscribe<AppConfiguration>() {
      public final void subscribe(SingleEmitter<AppConfiguration> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Emits the mapped local configuration, or the error when it can't be built.
        getConfigUseCase.getLocalConfig().subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe((Consumer) new Consumer<LocalConfiguration>() {
          public final void accept(LocalConfiguration localConfiguration) {
            AppConfiguration appConfiguration = mapper.toAppConfiguration(localConfiguration);
            emitter.onSuccess(appConfiguration);
          }
        }, new Consumer<Throwable>() {
          public final void accept(Throwable error) {
            emitter.onError(error);
          }
        });
      }
    });
    Intrinsics.checkNotNullExpressionValue(loaded, "Single.create { emitter \u2026              }\n        }");
    return loaded;
  }
}
