package trackerconfig

import com.cysanix.tracker2.models.PushNotificationProviderInfo
import com.cysanix.tracker2.models.TrackerConfig
import kotlin.properties.Delegates

/** What the trackers report about the app and its push provider; filled at start and by the push helper. */
object TrackerSettings {
    var config: TrackerConfig by Delegates.notNull()
    @Volatile var pushProviderInfo: PushNotificationProviderInfo? = null
    /** The push provider info under the name the push helper writes it by. */
    var pushNotificationProviderInfo by ::pushProviderInfo
}
