/*
 * Keeps one shared OkHttpClient, one Picasso loader and a per-URL Retrofit cache in a companion
 * object, all built on first use. The client takes its cache directory from the first Context
 * supplied. Interceptors and debug must be set before the first call that builds the client or the
 * loader, because later changes do not reach objects already built.
 */
package com.cysanix.network.core

import android.content.Context

import com.squareup.picasso.Picasso

import java.io.File

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class Network {
    companion object {

        private var client: OkHttpClient? = null
        private var picasso: Picasso? = null
        private val retrofits = mutableMapOf<String, Retrofit>()
        /**
         * Copied into the client only when initialiseClient first builds it.
         */
        private val interceptors = mutableListOf<Interceptor>()

        /**
         * Read only when the Picasso loader is first built, where it sets the indicator flag.
         */
        var debug = false

        fun addInterceptor(interceptor: Interceptor) {
            Network.interceptors.add(interceptor)
        }

        fun getImageLoader(context: Context): Picasso {
            initialiseClient(context)
            if (picasso == null) {
                picasso = Picasso.Builder(context)
                    .run { downloader(g.g.a.a(client)) }
                    .run { indicatorsEnabled(debug) }
                    .build()
            }

            return picasso!!
        }

        fun <T> getService(context: Context, url: String, clazz: Class<T>): T {
            initialiseClient(context)
            // The builder chain binds tighter than ?:, so the apply that stores the new Retrofit
            // runs only when the URL is not yet cached.
            val service = retrofits[url] ?: Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().apply {
                    retrofits[url] = this
                }

            return service.create(clazz)
        }

        fun initialiseClient(context: Context): OkHttpClient {
            // Only the first caller's Context supplies cacheDir; contexts passed on later calls
            // are ignored.
            if (client == null) {
                val cacheSize = 50 * 1024L * 1024L // 50MB
                val cache = Cache(File(context.cacheDir, "OkHttpCache"), cacheSize)
                val clientBuilder = OkHttpClient.Builder()
                    .cache(cache)
                for (interceptor in interceptors) {
                    clientBuilder.addInterceptor(interceptor)
                }
                client = clientBuilder.build()
            }
            return client!!
        }
    }
}
