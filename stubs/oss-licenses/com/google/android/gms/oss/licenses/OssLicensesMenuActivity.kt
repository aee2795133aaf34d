/*
 * Stand-in for the open-source licences screen of Play services (not served here). Like the
 * library, it lists the entries of the app's raw resources third_party_license_metadata
 * ("<offset>:<length> <name>" a line) and third_party_licenses (the texts, at those offsets),
 * under the title set with setActivityTitle.
 */
package com.google.android.gms.oss.licenses

import android.app.Activity
import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView

class OssLicensesMenuActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityTitle?.let { title = it }
        val texts = raw("third_party_licenses")
        val entries = raw("third_party_license_metadata").lines().filter { it.isNotBlank() }.map { line ->
            val (range, name) = line.split(" ", limit = 2)
            val (offset, length) = range.split(":").map { it.toInt() }
            name + "\n" + texts.substring(offset, offset + length)
        }
        setContentView(ScrollView(this).apply { addView(TextView(this@OssLicensesMenuActivity).apply { text = entries.joinToString("\n\n") }) })
    }

    private fun raw(name: String): String =
        resources.openRawResource(resources.getIdentifier(name, "raw", packageName)).bufferedReader().use { it.readText() }

    companion object {
        private var activityTitle: String? = null

        @JvmStatic
        fun setActivityTitle(title: String) {
            activityTitle = title
        }
    }
}
