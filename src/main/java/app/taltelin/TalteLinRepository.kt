package app.taltelin

import android.content.SharedPreferences
import app.notification.tags.CoreHolder
import com.cysanix.notification.tags.core.data.models.DeviceTag
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import tagstore.TagDao

/** What a device sync needs: the device, its preferences, the tags service and the client id. */
class DeviceParams(
    val deviceId: String,
    val prefs: SharedPreferences,
    val service: TalteLinApi,
    val clientId: String,
    val repository: TalteLinRepository
)

/**
 * The device's notification tags: stored in the tags database ([dao]) and synced with the tags server ([api])
 * under the client id [namespace]; [authToken] gives the user's token for device updates.
 */
class TalteLinRepository(
    val prefs: SharedPreferences,
    val api: TalteLinApi,
    private val dao: TagDao,
    val namespace: String,
    val authToken: () -> String?
) {
    val dispatchers = CoroutineDispatchers()

    val deviceParams: DeviceParams
        get() = DeviceParams(CoreHolder.fileStore.value.deviceId, prefs, api, namespace, this)

    fun tags(): Flow<List<DeviceTag>> = dao.observeTags()

    fun getTags(): List<DeviceTag> = dao.getTags()

    /** Stores the given tags, replacing the stored ones of the same name; the others stay. */
    fun replaceTags(tags: List<DeviceTag>) = dao.insertTags(tags)

    /** Stores exactly the given tags (the server's list), dropping all others. */
    fun overwriteTags(tags: List<DeviceTag>) = dao.overwriteTags(tags)
}
