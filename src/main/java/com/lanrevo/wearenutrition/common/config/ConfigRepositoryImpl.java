package com.lanrevo.wearenutrition.common.config;

import c.f.b.k;

import com.lanrevo.wearenutrition.common.config.domain.ConfigRepository;
import com.lanrevo.wearenutrition.common.config.mapper.ConfigMapper;
import com.lanrevo.wearenutrition.common.config.model2.AppConfiguration;
import com.lanrevo.wearenutrition.common.config.model2.LocalConfiguration;
import com.lanrevo.wearenutrition.common.remoteconfig.RemoteConfigRepository;

import io.c.aa;
import io.c.ab;
import io.c.e.f;
import io.c.e.g;
import io.c.x;
import io.c.y;

public final class ConfigRepositoryImpl implements ConfigRepository {

  private final RemoteConfigRepository getConfigUseCase;

  private final ConfigMapper mapper;

  @Override
  public x<AppConfiguration> fetchAppConfiguration() {
    // The Boolean this emits is never inspected. Configuration always comes from the local copy
    // once the fetch completes.
    x<Boolean> fetched = getConfigUseCase.fetchConfig();
    if (fetched != null) {
      x result = fetched.a((g) new g<Boolean, ab<? extends AppConfiguration>>() {
        public final ab<? extends AppConfiguration> a(Boolean it) {
          k.d(it, "it");
          return (ab) loadConfig();
        }
      });
      if (result != null) {
        return result;
      }
    }

    // Reached only when fetchConfig or the chained call returns null. The local configuration is
    // then loaded without a remote fetch.
    return loadConfig();
  }

  public ConfigRepositoryImpl(RemoteConfigRepository getConfigUseCase, ConfigMapper mapper) {
    k.d(getConfigUseCase, "getConfig");
    k.d(mapper, "mapper");
    this.getConfigUseCase = getConfigUseCase;
    this.mapper = mapper;
  }

  private final x<AppConfiguration> loadConfig() {
    x loaded = x.a((aa) new aa<AppConfiguration>() {
      public final void a(y<AppConfiguration> emitter) {
        k.d(emitter, "emitter");
        // Emits the mapped local configuration. Nothing is emitted here when getLocalConfig gives
        // no value.
        getConfigUseCase.getLocalConfig().a(io.c.i.a_2.b()).c((f) new f<LocalConfiguration>() {
          public final void a(LocalConfiguration localConfiguration) {
            AppConfiguration appConfiguration = mapper.toAppConfiguration(localConfiguration);
            emitter.a(appConfiguration);
          }
        });
      }
    });
    k.b(loaded, "Single.create { emitter \u2026              }\n        }");
    return loaded;
  }
}
