package app.ui.model

/** A state view's icon, title and description, under the name the news rows use. */
typealias StateViewData = app.ui.components.ErrorStateConfig
