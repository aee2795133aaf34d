package app.settings

import app.tabrow.MessageDuration
import app.tabrow.MessageHostState
import app.tabrow.showMessage

/**
 * Shows the key as a short message, or does nothing when the host is null.
 */
suspend fun fetchSetting(repository: MessageHostState?, key: String) {
    repository?.showMessage(key, null, MessageDuration.Short)
}
