/*
 * Fetches a SignpostConfig from a Retrofit MccsApi ping call made over an OkHttp client with
 * certificate pinning. The constructor requires an Application context, initialises Hawk storage,
 * then builds the API in setupApi, which merges pins saved in Hawk with the built-in pin for
 * HOST_ENDPOINT. ping runs the call synchronously inside Observable.create and maps the response
 * into a SignpostConfig. When the returned config carries certificatePinning, ping stores the new
 * pins and rebuilds the API so that later calls use them. A random UUID is saved in Hawk on first
 * use and sent with every ping.
 */
package com.lanrevo.signpost.repository.datasource

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrevo.signpost.domain.model.SignpostConfig
import com.lanrevo.signpost.domain.model.SignpostRuntimeException
import com.lanrevo.signpost.repository.datasource.mccs.MccsApi
import com.orhanobut.hawk.Hawk
import io.reactivex.Observable
import java.util.Locale
import java.util.UUID
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AzureConfigDatasource(var context: Context, var apiKey:String) : ConfigDatasource {

    val END_POINT = System.getProperty("signpost.endpoint", "https://api.example/signpost/v1/")!!

    val HOST_ENDPOINT = "api.example"

    val CERT_HASH = "sha256/2C8/mTd5kNTSvHY/xCzqSRQTBGOVKdjcd+y7OMs7SbE="

    private var mccsApi:MccsApi? = null

    init {
        // Checked before Hawk.init, so a non-Application context fails construction with a
        // RuntimeException.
        if(context !is Application) {
            throw RuntimeException("Context must be an Application Context")
        }
        // Hawk must be initialised before setupApi, which reads the saved pins from it.
        Hawk.init(context).build()
        setupApi()
    }

    private fun setupApi() {

        // Starts from pins saved by an earlier ping, or an empty map if none were saved.
        val pinMap = restoreCertificatePinning().toMutableMap()

        // CERT_HASH is always added for HOST_ENDPOINT, so a saved pin set for that host is
        // extended, not replaced; for example, saved {A} becomes {A, CERT_HASH}, and the set drops
        // a duplicate CERT_HASH.
        if(pinMap.containsKey(HOST_ENDPOINT)) {
            (pinMap[HOST_ENDPOINT]?.toMutableSet() ?: mutableSetOf<String>()).let {
                it.add(CERT_HASH)
                pinMap.put(HOST_ENDPOINT, it.toTypedArray())
            }
        } else{
            pinMap.put(HOST_ENDPOINT, arrayOf(CERT_HASH))
        }

        val pinner = CertificatePinner.Builder()
        // Each host is registered with all of its pins, and OkHttp accepts a connection when any
        // one of them matches.
        for ((host, pins) in pinMap) {
            pinner.add(host, *pins)
        }

        // The built pinner is attached to the client below
        val certificatePinner = pinner.build()

        val client = OkHttpClient.Builder()
                .certificatePinner(certificatePinner)

        // Reassigns mccsApi, so a rebuild made during ping only affects later calls.
        mccsApi = Retrofit.Builder()
                .baseUrl(END_POINT)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MccsApi::class.java)
    }

    override fun ping(language : String?, country : String?): Observable<SignpostConfig> {
        // execute blocks, so the request runs on whichever thread subscribes.
        return Observable.create {
            val packageName = context.packageName
            val info = context.packageManager.getPackageInfo(packageName, 0)

            // Only the part of the version name before the first "_" is sent
            val version = info.versionName.split("_").first()

            // A missing language or country falls back to the device's default Locale, and both
            // are lowercased before sending.
            var isoLanguage = language ?: Locale.getDefault().language

            var countryCode = country ?: Locale.getDefault().country

            var uuid = getUUID()

            // The !! relies on setupApi having assigned mccsApi during construction.
            val pingCall = mccsApi!!.ping(apiKey, uuid, packageName,
                    isoLanguage.toLowerCase(), countryCode.toLowerCase(), version)

            try {
                pingCall.execute().run {
                    if (isSuccessful) {
                        val data = body()
                        // A null body or status ERROR counts as a failure, while UPGRADE still
                        // succeeds and sets forceUpdate.
                        if (data != null && data.status != "ERROR") {
                            val signpostConfig = SignpostConfig().apply {
                                forceUpdate = data.status == "UPGRADE"
                                allMarkets = data.languages
                                localConfiguration = data.config
                            }
                            // The new pins are saved and the client is rebuilt only when the
                            // config includes certificatePinning, and setupApi merges them with
                            // CERT_HASH again.
                            signpostConfig.localConfiguration?.get("certificatePinning")?.let {
                                val realMap = processCertificatePinning(it)
                                saveCertificatePinning(realMap)
                                setupApi()
                            }

                            it.onNext(signpostConfig)
                            it.onComplete()
                        } else {
                            it.onError(SignpostRuntimeException("Unrecognized response"))
                        }
                    } else {
                        // An HTTP failure carries errorCode equal to the status code plus 9000;
                        // for example, 404 becomes 9404.
                        it.onError(SignpostRuntimeException(message()).apply {
                            errorCode = this@run.code() + 9000
                        })
                    }
                }

            } catch (e: Throwable) {
                // The error is dropped if the subscriber has already disposed.
                if(!it.isDisposed) {
                    it.onError(SignpostRuntimeException(e))
                }
            }
        }
    }

    private  fun getUUID():String{
        // Returns the stored id, or generates and saves a random UUID on the first call, so later
        // pings send the same value.
        return if (Hawk.contains("com.lanrevo.signpost.uuid")) Hawk.get<String>("com.lanrevo.signpost.uuid")
        else UUID.randomUUID().toString().also {
            Hawk.put("com.lanrevo.signpost.uuid", it)
        }
    }

    private fun saveCertificatePinning(map:Map<String, Array<String>>) {
        val gson = Gson()
        // Pins are stored as a JSON string, which restoreCertificatePinning parses back into a
        // map.
        Hawk.put("com.lanrevo.signpost.certificatePinning", gson.toJson(map))
    }

    private fun restoreCertificatePinning():Map<String, Array<String>> {
        val gson = Gson()
        var map = mapOf<String, Array<String>>()
        if (Hawk.contains("com.lanrevo.signpost.certificatePinning")) {
            val jsonString = Hawk.get<String>("com.lanrevo.signpost.certificatePinning")
            map = gson.fromJson(jsonString, object : TypeToken<Map<String, Array<String>>>() {}.type)
        }
        return map
    }

    /**
     * Keeps only entries whose key is a String and whose value is a map holding an android array,
     * ignoring all others; input that is not a map yields an empty map.
     */
    private fun processCertificatePinning(any: Any) : Map<String, Array<String>> {
        val realMap = mutableMapOf<String, Array<String>>()

        if(any is Map<*, *>) {
            any.keys.forEach { key ->
                if(key is String && any[key] is Map<*, *>) {
                    ((any[key] as Map<*,*>)["android"] as? Array<*>)?.let {
                        realMap.put(key, it as Array<String>)
                    }
                }
            }
        }

        return realMap
    }
}
