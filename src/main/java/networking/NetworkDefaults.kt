package networking

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Converter
import serial.enums.JsonSettings

/** The HTTP client and JSON converter the company services share. */
object NetworkDefaults {
    val defaultClient: OkHttpClient by lazy { OkHttpClient.Builder().build() }
    val converterFactory: Converter.Factory by lazy { JsonSettings.DEFAULT.asConverterFactory("application/json".toMediaType()) }
}
