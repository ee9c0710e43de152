/*
 * Passes a failing Single through checkNetworkErrors and checks which typed exception comes out.
 * The failures are HTTP errors built with Retrofit's Response.error, which accepts only codes of
 * 400 and up, and a plain IOException.
 */
package library.network.mapper;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import library.network.error.ClientException;
import library.network.error.NoConnectionException;
import library.network.error.ServerException;
import library.network.error.TooManyRequestsException;
import library.network.rx.NetworkErrorsKt;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.HttpException;
import retrofit2.Response;

/** The error rule the jobs rest on: checkNetworkErrors maps failures through ErrorMapper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ErrorMapperTest {

    private static TestObserver<Object> failWith(Throwable error) {
        return NetworkErrorsKt.checkNetworkErrors(Single.error(error)).test();
    }

    private static HttpException http(int code, String body) {
        // The JSON body is where a client error's message is read from. For the other codes an
        // empty object is enough.
        return new HttpException(Response.error(code, ResponseBody.create(body, MediaType.get("application/json"))));
    }

    @Test
    public void tooManyRequests() {
        failWith(http(429, "{}")).assertError(TooManyRequestsException.class);
    }

    @Test
    public void serverError() {
        failWith(http(503, "{}")).assertError(ServerException.class);
    }

    @Test
    public void clientErrorCarriesTheBodyMessage() {
        TestObserver<Object> observer = failWith(http(404, "{\"message\":\"Not found\"}"));
        observer.assertError(ClientException.class);
        // The exception carries the body's message field, not the HTTP status text.
        assertEquals("Not found", observer.errors().get(0).getMessage());
    }

    @Test
    public void ioFailureIsNoConnection() {
        // A transport failure that has no HTTP response maps to NoConnectionException.
        failWith(new IOException("reset")).assertError(NoConnectionException.class);
    }
}
