package app.settings

/** A state of the settings screen. */
abstract class SettingsState
