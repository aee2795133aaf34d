package tags

import app.notification.tags.CoreHolder
import com.cysanix.notification.tags.core.DeviceWorker
import com.cysanix.notification.tags.core.data.models.AssociatedId

/** The device's other ids (such as its push id): each update is sent to the tags server with the device. */
object AssociatedIdStore {
    fun update(ids: List<AssociatedId>) {
        DeviceWorker.enqueue(CoreHolder.core().application, ids = ids)
    }
}
