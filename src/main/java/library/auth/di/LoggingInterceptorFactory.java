/*
 * Supplies the HTTP logging interceptor to Dagger by delegating to
 * RetrofitModule.provideLoggingInterceptor. Each get call asks the module again, so each call
 * returns a newly built interceptor with logging turned off.
 */
package library.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorFactory implements Factory {
    private final RetrofitModule retrofitModule;

    public LoggingInterceptorFactory(RetrofitModule retrofitModule) {
        this.retrofitModule = retrofitModule;
    }

    @Override
    public Object get() {
        return this.getLoggingInterceptor();
    }

    public HttpLoggingInterceptor getLoggingInterceptor() {
        RetrofitModule module = this.retrofitModule;
        return provideLoggingInterceptor(module);
    }

    public static LoggingInterceptorFactory create(RetrofitModule retrofitModule) {
        return new LoggingInterceptorFactory(retrofitModule);
    }

    public static HttpLoggingInterceptor provideLoggingInterceptor(RetrofitModule instance) {
        // The null check applies to the module's result, not to the instance argument. A null
        // module already fails on the method call itself, before the check runs.
        return Preconditions.checkNotNull(instance.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
