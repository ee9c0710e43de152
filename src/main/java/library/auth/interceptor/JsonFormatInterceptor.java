/*
 * Interceptor that rewrites every outgoing URL to carry a JSON format query parameter and leaves
 * the method, headers and body as they were.
 */
package library.auth.interceptor;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class JsonFormatInterceptor implements Interceptor {

    /** Appends the "_format=json" query parameter to every request */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // addQueryParameter appends instead of replacing, so "?_format=xml" becomes
        // "?_format=xml&_format=json".
        final HttpUrl url = request.url().newBuilder().addQueryParameter("_format", "json").build();
        Request newRequest = request.newBuilder()
                .url(url)
                .build();
        return chain.proceed(newRequest);
    }
}
