/*
 * Stand-in for Firebase Remote Config, which is not served here. It fetches nothing: each key is
 * answered from the app's local defaults file, res/xml/remote_config_defaults.xml, in Remote
 * Config's defaults format (<defaultsMap><entry><key/><value/></entry>...</defaultsMap>). A key
 * that is not there reads as "", false or 0, as in Remote Config.
 */
package com.google.firebase.remoteconfig

import android.app.Application
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val values: Map<String, String>) {

    fun getString(key: String): String = values[key] ?: ""

    fun getBoolean(key: String): Boolean = values[key]?.lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    fun getLong(key: String): Long = values[key]?.trim()?.toLongOrNull() ?: 0L

    fun getDouble(key: String): Double = values[key]?.trim()?.toDoubleOrNull() ?: 0.0

    companion object {
        @Volatile private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance ?: synchronized(this) {
            instance ?: FirebaseRemoteConfig(readDefaults(currentApplication())).also { instance = it }
        }

        private fun currentApplication(): Application =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application

        private fun readDefaults(app: Application): Map<String, String> {
            val id = app.resources.getIdentifier("remote_config_defaults", "xml", app.packageName)
            if (id == 0) return emptyMap()
            val parser = app.resources.getXml(id)
            val values = mutableMapOf<String, String>()
            var key: String? = null
            var tag: String? = null
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.END_TAG -> tag = null
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> key?.let { values[it] = parser.text }
                    }
                }
            }
            return values
        }
    }
}
