package app.settings

/** What the settings screen is told once. */
sealed interface Event

/** A toggle could not be sent to the server. */
object SettingsUpdateFailed : Event
