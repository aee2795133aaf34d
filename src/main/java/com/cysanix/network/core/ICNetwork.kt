/*
 * Builds and caches the networking objects an app shares: one OkHttpClient with a 50 MB disk cache
 * and the given interceptors, one Retrofit per base URL, and one Picasso image loader. init must
 * run first; it stores the application, flag and interceptors, builds the default client from them
 * and then calls ProviderInstaller. getService and getImageLoader throw if init has not run, and
 * otherwise build their objects on first use and reuse them afterwards.
 */
package com.cysanix.network.core

import android.annotation.SuppressLint
import android.app.Application

import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.squareup.picasso.Picasso

import java.io.File

import m.a.a

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Default network manager
 */
internal object ICNetwork {

    /**
     * Set only by init; applyPreconditions checks whether it is initialized.
     */
    private lateinit var app: Application

    private lateinit var interceptors: List<Interceptor>

    @SuppressLint("StaticFieldLeak")
    private var picasso: Picasso? = null

    private var imageIndicatorEnabled = false

    private lateinit var defaultClient: OkHttpClient

    /**
     * Keyed by the exact base URL string, so two spellings of the same URL get separate Retrofit
     * instances.
     */
    private val retrofits = mutableMapOf<String, Retrofit>()

    private fun disableSSLV3ForPreAndroid5Devices(application: Application) {
        try {
            // Either Play Services exception is caught and passed to a.b, so init still completes
            // when the provider cannot be installed.
            ProviderInstaller.installIfNeeded(application)
        } catch (e: GooglePlayServicesRepairableException) {
            a.b("Google Play Services not installed up-to-date, or enabled.")
        } catch (e: GooglePlayServicesNotAvailableException) {
            a.b("Google Play Services not available.")
        }
    }

    private fun getDefaultClient(): OkHttpClient {
        // 50 * 1024 * 1024 = 52,428,800 bytes.
        val cacheSize = 50 * 1024L * 1024L // 50MB
        val cache = Cache(File(app.cacheDir, "OkHttpCache"), cacheSize)
        val clientBuilder = OkHttpClient.Builder()
            .cache(cache)
        // Interceptors are added in the order of the list passed to init.
        interceptors.forEach { clientBuilder.addInterceptor(it) }
        return clientBuilder.build()
    }

    private fun applyPreconditions() {
        if (!::app.isInitialized) {
            throw IllegalArgumentException("Must call ICNetwork.init() to perform any network operations")
        }
    }

    fun init(app: Application, imageIndicatorEnabled: Boolean = false, interceptors: List<Interceptor> = emptyList()) {
        // app and interceptors must be assigned before getDefaultClient, which reads app.cacheDir
        // and the interceptor list.
        this.app = app
        this.imageIndicatorEnabled = imageIndicatorEnabled
        this.interceptors = interceptors
        this.defaultClient = getDefaultClient()
        disableSSLV3ForPreAndroid5Devices(app)
    }

    fun <T> getService(url: String, clazz: Class<T>, client: OkHttpClient? = null): T {
        applyPreconditions()
        // The client argument only takes effect when this URL has no cached Retrofit yet; later
        // calls reuse whichever client built it.
        val baseClient = client ?: defaultClient
        val retrofit = retrofits.getOrElse(url) {
            val newRetrofit = Retrofit.Builder()
                .baseUrl(url)
                .client(baseClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            retrofits[url] = newRetrofit
            return@getOrElse newRetrofit
        }
        return retrofit.create(clazz)
    }

    fun getImageLoader(): Picasso {
        applyPreconditions()
        if (picasso == null) {
            val picassoBuilder = Picasso.Builder(app.applicationContext)
                .run {
                    // imageIndicatorEnabled and defaultClient are read only on this first build;
                    // defaultClient is passed to g.g.a.a and its result becomes the downloader.
                    downloader(g.g.a.a(defaultClient))
                }.run {
                    indicatorsEnabled(imageIndicatorEnabled)
                }
            picasso = picassoBuilder.build()
        }
        return picasso!!
    }

}
