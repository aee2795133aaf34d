/*
 * Handles a OneSignal id by storing it as an associated id and recording it, tagged "onesignal",
 * as the tracker's push provider info; a null id changes nothing.
 */
package app.di

import com.cysanix.notification.tags.core.data.models.oneSignalAssociatedId
import com.cysanix.tracker2.models.PushNotificationProviderInfo
import tags.AssociatedIdStore
import tracking.TrackerSettings

class OneSignalAssociatedIdHandler private constructor() : Function1<String?, Unit> {
    override fun invoke(onesignalId: String?) {
        val optionalOneSignalId = onesignalId
        optionalOneSignalId?.let { nonNullId ->
            AssociatedIdStore.update(listOf(oneSignalAssociatedId(nonNullId)))
            TrackerSettings.pushNotificationProviderInfo = PushNotificationProviderInfo(nonNullId, "onesignal")
        }
    }

    companion object {
        @JvmField
        val ONESIGNAL_ID_LISTENER: OneSignalAssociatedIdHandler = OneSignalAssociatedIdHandler()
    }
}
