/*
 * Runs one notification-tags sync as a WorkManager job. It gathers the auth token, app and
 * platform versions, session counters, language, session start time, last known location, and the
 * tag and id lists passed in the work input. It then runs the sync on the repository's io
 * dispatcher. Lookups that can fail become null instead of aborting the job. Any throwable raised
 * while running the sync asks WorkManager to retry, until the attempt limit returns failure.
 */
package app.notification.tags

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.work.ListenableWorker.Result
import app.taltelin.TalteLinSyncCoroutine
import com.google.gson.Gson
import com.cysanix.notification.tags.core.DeviceWorker
import com.cysanix.notification.tags.core.data.models.AssociatedId
import com.cysanix.notification.tags.core.data.models.DeviceTag
import kotlinx.coroutines.withContext
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

internal suspend fun DeviceWorker.syncTags(): Result {
    // Gives up after more than three attempts; a failed sync is retried
    if (runAttemptCount > 3) {
        return Result.failure()
    } else {
        // A token provider that throws yields a null token, and the sync still runs.
        val token = runCatching {
            CoreHolder.core().tokenProvider()
        }.getOrNull()

        val versionName = context.run {
            packageManager.getPackageInfo(packageName, 0).versionName
        }
        val sdkVersion = Build.VERSION.SDK_INT.toString()

        val preferences = CoreHolder.sessionHelper.preferences
        // Session counters that were never stored default to 0.
        val sessionCount = preferences.getInt("NOTIFICATION_TAGS_SESSION_COUNT", 0)
        val duration = preferences.getInt("NOTIFICATION_TAGS_SESSION_DURATION", 0)
        val language = Locale.getDefault().language.uppercase(Locale.ROOT)
        // The session start is converted to UTC and formatted with millisecond precision and a
        // literal Z suffix. The value is null when sessionStart returns null.
        val now = CoreHolder.sessionHelper.sessionStart()?.withZoneSameInstant(ZoneId.of("UTC"))
            ?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))

        val locationPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val coarseLocationPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        // Either fine or coarse permission is enough to read locations.
        val hasLocationPermission = locationPermission == PackageManager.PERMISSION_GRANTED ||
                coarseLocationPermission == PackageManager.PERMISSION_GRANTED

        val (lng, lat) = if (hasLocationPermission) {
            val locationManager =
                applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            var bestLocation: Location? = null
            // getProviders(false) also lists disabled providers. Among their last known fixes, the
            // one with the smallest accuracy value wins, meaning the tightest radius in metres;
            // for example, between fixes of 50 and 20 the 20 one is kept.
            locationManager.getProviders(false).iterator().forEach {
                val location = locationManager.getLastKnownLocation(it)
                if (location == null) {
                    // do nothing
                } else if (bestLocation == null || location.accuracy < bestLocation!!.accuracy) {
                    bestLocation = location
                }
            }
            // The pair is destructured as longitude then latitude, and both are null when no
            // provider had a fix.
            bestLocation.let { it?.longitude to it?.latitude }
        } else {
            null to null
        }

        // A missing key or malformed JSON leaves the list null rather than failing the job; the
        // tags below are handled the same way.
        val associatedIds = runCatching {
            val associatedIdsString = inputData.getString("KEY_ASSOCIATED_IDS")
                ?: throw IllegalArgumentException("Required value was null.")
            Gson().fromJson<List<AssociatedId>>(
                associatedIdsString,
                AssociatedIdListType().type
            )
        }.getOrNull()
        val tags = runCatching {
            val tagsString =
                inputData.getString("KEY_TAGS") ?: throw IllegalArgumentException("Required value was null.")
            Gson().fromJson<List<DeviceTag>>(tagsString, DeviceTagListType().type)
        }.getOrNull()
        // An absent or non-Boolean KEY_SYNC_DATA value counts as false.
        val syncStatus =
            inputData.keyValueMap["KEY_SYNC_DATA"] as? Boolean ?: false

        return try {
            val repository = CoreHolder.repository.value
            // Suspends until the sync block finishes on the io dispatcher, so success is reported
            // only after the sync completes.
            withContext(
                repository.dispatchers.io,
                TalteLinSyncCoroutine(
                    lng, lat, repository,
                    versionName = versionName,
                    sdkVersion = sdkVersion,
                    openCount = sessionCount,
                    appDuration = duration,
                    lang = language,
                    openedAt = now,
                    token = token,
                    ids = associatedIds,
                    pushTags = tags,
                    syncStatus = syncStatus
                )
            )
            Result.success()
        } catch (t: Throwable) {
            Result.retry()
        }
    }
}
