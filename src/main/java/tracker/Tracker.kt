package tracker

import com.cysanix.tracker2.models.PushNotificationProviderInfo
import com.cysanix.tracker2.models.TrackingEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The app's tracker (plain version until the analytics sender joins it): tracked events go out on [events]; [providerInfo] is the push id. */
object Tracker {
    @JvmStatic
    fun tracker() = this

    fun getInstance() = this

    @JvmStatic
    var providerInfo: PushNotificationProviderInfo? = null

    private val trackedEvents = MutableSharedFlow<TrackingEvent>(extraBufferCapacity = 64)
    val events = trackedEvents.asSharedFlow()

    fun track(event: TrackingEvent) {
        trackedEvents.tryEmit(event)
    }
}
