package app.taltelin

import androidx.core.content.edit
import android.os.Build
import com.cysanix.notification.tags.core.data.models.ApiUpsertDeviceRequest
import com.cysanix.notification.tags.core.data.models.AssociatedId
import com.cysanix.notification.tags.core.data.models.DeviceTag
import errors.RecoverableError
import kotlinx.coroutines.CoroutineScope
import network.ResponseUtils
import java.util.Locale

/**
 * Sends the device to the tags server (created once, then updated) and stores its tags. Run as a block of
 * withContext by the device worker (all of the device's data) and by the settings toggle (its tags only).
 */
class TalteLinSyncCoroutine(

    /**
     * The latitude of the device
     */
    private val latitude: Double?,

    /**
     * The longitude of the device
     */
    private val longitude: Double?,

    /**
     * The tags repository, which gives the values needed to communicate with the backend
     */
    private val repository: TalteLinRepository,

    /**
     * The app's version name
     */
    private val versionName: String? = null,

    /**
     * OS version
     */
    private val sdkVersion: String? = null,

    /**
     * The number of sessions and their duration
     */
    private val openCount: Int? = null,
    private val appDuration: Int? = null,

    /**
     * The language of the user
     */
    private val lang: String? = null,

    /**
     * When the current session started
     */
    private val openedAt: String? = null,

    /**
     * The auth token of a user; the repository's when null
     */
    private val token: String? = null,

    /**
     * The tags that must be synced
     */
    private val pushTags: List<DeviceTag>? = null,

    /**
     * The device's other ids
     */
    private val ids: List<AssociatedId>? = null,

    /**
     * Override local db and get fresh tags from server
     */
    private val syncStatus: Boolean = false,

    /**
     * The segment of a user
     */
    private val segment: List<String>? = null
) : suspend (CoroutineScope) -> Unit {
    private val params by lazy { repository.deviceParams }
    private val tags get() = pushTags
    private val refreshTags get() = syncStatus

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Location is sent as [latitude, longitude] only when both are present; otherwise it is
        // null.
        val body = ApiUpsertDeviceRequest(
            deviceId = params.deviceId,
            deviceParams = if (latitude != null && longitude != null) listOf(latitude, longitude) else null,
            deviceModel = Build.MODEL,
            osVersion = sdkVersion,
            appVersion = versionName,
            language = lang,
            countryCode = Locale.getDefault().country,
            sessionCount = openCount,
            sessionDuration = appDuration,
            sessionStart = openedAt,
            associatedIds = ids,
            segment = segment,
            tags = tags
        )
        val authToken = (token ?: repository.authToken()).orEmpty()
        // The flag is set only after a successful create. Until then every run tries create first;
        // afterwards runs go straight to update.
        if (!params.prefs.getBoolean(DEVICE_CREATED_KEY, false)) {
            try {
                val response = params.service.upsertDevice(
                    clientId = params.clientId,
                    request = body
                )
                ResponseUtils.requireSuccess(response)

                params.prefs.edit {
                    putBoolean(DEVICE_CREATED_KEY, true)
                }
            }catch (e: Throwable){
                // A recoverable failure falls back to update without setting the flag, so the next
                // run tries create again. Any other failure is rethrown and skips the tag step.
                if(e is RecoverableError){
                    // Creating the device failed in a recoverable way, so update it instead
                    params.service.updateDevice(
                        clientId = params.clientId,
                        deviceId = params.deviceId,
                        authToken = authToken,
                        request = body
                    )
                }else{
                    throw e
                }

            }
        } else {
            params.service.updateDevice(
                clientId = params.clientId,
                deviceId = params.deviceId,
                authToken = authToken,
                request = body
            )

        }
        // Tags are stored only after the device call succeeded. With refreshTags, the server's
        // list is stored and the passed tags are ignored; otherwise a null tags list leaves the
        // repository untouched.
        if (refreshTags) {
            val response = params.service.getTalteLin(params.clientId, params.deviceId)
            params.repository.overwriteTags(
                response.data.map { DeviceTag(it.name, it.value, it.expiry) }
            )
        } else {
            tags?.let { tag -> params.repository.replaceTags(tag) }
        }

    }

    companion object{
        @JvmStatic
        private val DEVICE_CREATED_KEY = "NOTIFICATION_TAGS_IS_DEVICE_CREATED"
    }
}
