package widgets

/** An error state's icon, title and message, under the name the decompiled screens use. */
typealias ErrorContent = app.ui.components.ErrorStateConfig
