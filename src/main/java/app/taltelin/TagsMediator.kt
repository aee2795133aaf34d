package app.taltelin

import app.model.TagServiceItem
import app.notification.tags.CoreHolder
import app.rugby.TagsCoordinator
import com.cysanix.notification.tags.core.DeviceWorker
import com.cysanix.notification.tags.core.data.models.DeviceTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The notification-tags facade: the service tags as the app shows them, and the repository behind them. */
class TagsMediator(val repository: TalteLinRepository) {

    /** The service tags, each with its stored value (its default until one is stored). */
    val tags: Flow<List<TagServiceItem>?> = repository.tags().map { stored ->
        @Suppress("UNCHECKED_CAST")
        (TagsCoordinator.serviceTags as List<TagServiceItem>).map { item ->
            val tag = stored.firstOrNull { it.name == item.tag } ?: return@map item
            TagServiceItem(item.titleRes, item.descriptionRes, item.tag, tag.value, item.loadingState)
        }
    }

    /** Makes the given default tags exist: when one is not stored yet, the device's tags are synced with it. */
    fun addMissingTags(defaults: List<TagServiceItem>) {
        val stored = repository.getTags()
        val missing = defaults.filter { item -> stored.none { it.name == item.tag } }
        if (missing.isEmpty()) return
        DeviceWorker.enqueue(CoreHolder.core().application, tags = stored + missing.map { DeviceTag(it.tag, it.isChecked) })
    }
}
