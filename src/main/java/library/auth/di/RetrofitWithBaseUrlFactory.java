/*
 * Dagger factory for the basic Retrofit. Each get reads the base URL from its provider and calls
 * RetrofitModule.provideBasicRetrofit, yielding a client with only a logging interceptor and none
 * of the auth interceptors. The result is null-checked like the other providers.
 */
package library.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitWithBaseUrlFactory implements Factory {
    private final RetrofitModule retrofitModule;
    private final Provider<String> baseUrlProvider;

    public RetrofitWithBaseUrlFactory(RetrofitModule retrofitModule, Provider<String> baseUrlProvider) {
        this.retrofitModule = retrofitModule;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public Object get() {
        return this.getRetrofit();
    }

    public Retrofit getRetrofit() {
        RetrofitModule module = this.retrofitModule;
        String baseUrl = this.baseUrlProvider.get();

        return provideRetrofitWithBaseUrl(module, baseUrl);
    }

    public static RetrofitWithBaseUrlFactory create(RetrofitModule retrofitModule, Provider<String> baseUrlProvider) {
        return new RetrofitWithBaseUrlFactory(retrofitModule, baseUrlProvider);
    }

    public static Retrofit provideRetrofitWithBaseUrl(RetrofitModule instance, String baseUrl) {
        // A null base URL is rejected inside the module before any builder runs. A URL the builder
        // cannot parse throws from the builder instead.
        return Preconditions.checkNotNull(instance.provideBasicRetrofit(baseUrl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
