package app.taltelin

import androidx.core.content.edit
import com.cysanix.notification.tags.core.data.models.ApiUpsertDeviceRequest
import com.cysanix.notification.tags.core.data.models.EntityTag
import errors.RecoverableError
import network.ResponseUtils
import tags.Tag

class DeviceSyncWorker
(

    /**
     * The latitude of the device
     */
    private val latitude: Double?,

    /**
     * The longitude of the device
     */
    private val longitude: Double?,

    /**
     * Facade of various values needed to communicate with the backend
     */
    private val params: DeviceParams,

    /**
     * Device model
     */
    private val deviceModel: String,

    /**
     * OS version
     */
    private val osVersion: String,

    /**
     * The version code of the app
     */
    private val appVersionCode: Int?,

    /**
     * The build code of the app
     */
    private val appBuildCode: Int?,

    /**
     * The language of the user
     */
    private val language: String?,

    /**
     * The countryCode
     */
    private val countryCode: String,

    /**
     * The segment of a user
     */
    private val segment: List<String>?,

    /**
     * The tags that must be synced
     */
    private val tags: List<Tag>?,

    /**
     * The auth token of a user
     */
    private val authToken: String,

    /**
     * Override local db and get fresh tags from server
     */
    private val refreshTags: Boolean
){
    suspend operator fun invoke() {
        // Location is sent as [latitude, longitude] only when both are present; otherwise it is
        // null.
        val body = ApiUpsertDeviceRequest(
            deviceId = params.deviceId,
            deviceParams = if (latitude != null && longitude != null) listOf(latitude, longitude) else null,
            deviceModel = deviceModel,
            osVersion = osVersion,
            appVersionCode = appVersionCode,
            appBuildCode = appBuildCode,
            language = language,
            countryCode = countryCode,
            segment = segment,
            tags = tags
        )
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
                response.data.map { EntityTag(it.name, it.value, it.expiry) }
            )
        } else {
            tags?.let { tag -> params.repository.replaceTags(tag.map { EntityTag(it.name, it.value, it.expiry) } ) }
        }

    }

    companion object{
        @JvmStatic
        private val DEVICE_CREATED_KEY = "NOTIFICATION_TAGS_IS_DEVICE_CREATED"
    }
}
