package settingsmodule

import app.notification.tags.CoreHolder
import app.taltelin.TagsMediator

/** Hands the notification-tags facade to the app's DI. */
object SettingsModule {
    @JvmField
    val settingsRepository: Lazy<TagsMediator> = CoreHolder.useCase
}
