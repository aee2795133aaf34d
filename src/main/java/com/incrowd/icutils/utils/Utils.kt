package com.incrowd.icutils.utils

import android.content.Context
import android.widget.Toast
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The older versions' small helpers: conversions, date and duration text, toasts. */
fun Boolean.toInt() = if (this) 1 else 0

fun Date.format(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

fun Date.toFormattedString(pattern: String) = format(pattern)

/** Seconds as "m:ss", or "h:mm:ss" from an hour up. */
fun Long.formatDuration(): String =
    if (this >= 3600) String.format(Locale.US, "%d:%02d:%02d", this / 3600, this / 60 % 60, this % 60)
    else String.format(Locale.US, "%d:%02d", this / 60, this % 60)

/** An ISO 8601 date-time ("2024-03-05T12:00:00Z", with or without milliseconds), or null. */
fun String.toDateTime(): Date? {
    for (pattern in listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX")) {
        try {
            return SimpleDateFormat(pattern, Locale.US).parse(this)
        } catch (e: ParseException) {
        }
    }
    return null
}

fun Context.showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

object DateUtils {
    fun format(date: Date, pattern: String) = date.format(pattern)
}
