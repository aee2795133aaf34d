package tracker

import com.cysanix.tracker2.models.PushNotificationProviderInfo
import com.cysanix.tracker2.models.TrackingEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The app's tracker: every tracked event goes out on [events] to whoever sends it on; [providerInfo] is the push id. */
object Tracker {
    @JvmStatic
    fun tracker() = this

    @JvmStatic
    var providerInfo: PushNotificationProviderInfo? = null

    private val trackedEvents = MutableSharedFlow<TrackingEvent>(extraBufferCapacity = 64)
    val events = trackedEvents.asSharedFlow()

    fun track(event: TrackingEvent) {
        trackedEvents.tryEmit(event)
    }
}
