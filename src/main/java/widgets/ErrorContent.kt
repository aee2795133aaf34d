package widgets

/** An error state's picture, title and message under the name the news screen uses. */
typealias ErrorContent = app.ui.components.ErrorStateConfig
