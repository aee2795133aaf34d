package app.ui.garremex

/** An error state's picture, title and message under the name the match centre uses. */
typealias ErrorInfo = app.ui.components.ErrorStateConfig
