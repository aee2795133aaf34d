package app.ui.components

/** An error or empty state: its image, title and message resources. */
data class ErrorStateConfig(val icon: Int, val title: Int, val message: Int)
