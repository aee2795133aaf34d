package app.ui.compose2

import app.ui.components.ErrorStateConfig

/** A state's icon, title and description under the names the video rows pass them by. */
fun ContentBlock(icon: Int, titleResource: Int, descriptionResource: Int) = ErrorStateConfig(icon, titleResource, descriptionResource)
