package app.main

/** What a bottom-bar item shows: its icon or its label. */
enum class LabelType { ICON, TEXT }

data class LabelSpec(val icon: Int, val textRes: Int)
