package moreui

/** The More screen: its rows (ToggleItem, SettingsItem and HeaderItem), in order. */
data class MoreViewState(val items: List<Any>)
