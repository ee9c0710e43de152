/*
 * Turns failures from Retrofit calls into the network layer's exception types, through the single
 * INSTANCE. toException sends HTTP errors to toHttpException, which reads the error body, takes a
 * message from it with Gson and picks an exception type by status code. I/O errors become
 * NoConnectionException, and any other error is returned as is.
 */
package library.network.mapper;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import retrofit2.HttpException;
import retrofit2.Response;

import java.io.IOException;
import java.net.UnknownHostException;

import library.auth.response.ApiErrorResponse;
import library.network.error.ApiException;
import library.network.error.ClientException;
import library.network.error.NoConnectionException;
import library.network.error.ServerException;
import library.network.error.TooManyRequestsException;

import okhttp3.ResponseBody;

/**
 * Maps errors to the exception types of the network layer.
 */
public final class ErrorMapper {

    public static final ErrorMapper INSTANCE = new ErrorMapper();

    private ErrorMapper() {
    }

    /**
     * Returns exception from throwable.
     *
     * @param error throwable
     * @return exception
     */
    public final Exception toException(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (error instanceof HttpException) {
            return toHttpException((HttpException) error);
        } else if (error instanceof IOException) {
            return (Exception) new NoConnectionException();
        } else if (error instanceof UnknownHostException) {
            return (Exception) new NoConnectionException();
        } else if (error instanceof ApiException) {
            return (Exception) error;
        } else {
            return (Exception) error;
        }
    }

    private Exception toHttpException(HttpException httpException) {
        String responseJson;
        Response response = httpException.response();
        if (response != null) {
            ResponseBody responseBody = response.errorBody();
            if (responseBody != null) {
                responseJson = kotlin.io.TextStreamsKt.readText(responseBody.charStream());
            } else {
                responseJson = null;
            }
        } else {
            responseJson = null;
        }

        String error;
        ApiErrorResponse apiErrorResponse = null;
        try {
            // A missing body is parsed as an empty string, for which Gson returns null, so the
            // message ends up null.
            if (responseJson == null) {
                responseJson = "";
            }
            apiErrorResponse = new Gson().fromJson(responseJson, ApiErrorResponse.class);
            error = apiErrorResponse != null ? apiErrorResponse.getMessage() : null;
        } catch (Exception e) {
            error = null;
        }

        Exception result;
        // 429 is tested before the 400–499 range so that it becomes TooManyRequestsException
        // rather than ClientException; e.g. 404 gives ClientException, 503 gives ServerException,
        // and 302 or 600 return the original HttpException.
        if (httpException.code() == 429) {
            result = (Exception) new TooManyRequestsException(error);
        } else if (400 <= httpException.code() && 499 >= httpException.code()) {
            result = (Exception) new ClientException(error);
        } else {
            if (500 <= httpException.code() && 599 >= httpException.code()) {
                result = (Exception) new ServerException(error);
            } else {
                result = (Exception) httpException;
            }
        }
        return result;
    }

}
