/*
 * Holds one shared OkHttpClient, built with default settings on first use.
 */
package app.http

import okhttp3.OkHttpClient

object HttpClients {
    val defaultClient: OkHttpClient by lazy { OkHttpClient() }
}
