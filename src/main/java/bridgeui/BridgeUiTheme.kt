package bridgeui

import app.theme3.AppTheme

/** The Bridge theme's colours local under the name the content blocks read it by. */
val LocalColors = AppTheme.LocalColors
