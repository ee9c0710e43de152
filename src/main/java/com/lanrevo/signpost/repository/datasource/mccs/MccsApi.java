/*
 * Retrofit interface with two ping overloads on the same android/{packageName} path. One POSTs
 * language, country and version as a JSON body, and the other sends them with GET as query
 * parameters.
 */
package com.lanrevo.signpost.repository.datasource.mccs;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MccsApi {

    /**
     * Both overloads send the API key and a device string as headers and parse the reply into
     * MccsResponseData.
     */
    @POST("android/{packageName}")
    @Headers("Content-Type: application/json")
    Call<MccsResponseData> ping(
            @Header("Ocp-Apim-Subscription-Key") String apiKey,
            @Header("X-MCCS-Device") String apiDevice,
            @Path("packageName") String packageName,
            @Body MccsRequestData signpostRequestData
    );

    @GET("android/{packageName}")
    @Headers("Content-Type: application/json")
    Call<MccsResponseData> ping(
            @Header("Ocp-Apim-Subscription-Key") String apiKey,
            @Header("X-MCCS-Device") String apiDevice,
            @Path("packageName") String packageName,
            @Query("language") String Language,
            @Query("country") String Country,
            @Query("version") String Version
    );
}
