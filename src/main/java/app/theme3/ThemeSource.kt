package app.theme3

/** The scope the Bridge content blocks are drawn in (DefaultThemeSource is the app's). */
interface ThemeSource

/** The content-block scope under the name the block wrappers use. */
typealias ContentState = ThemeSource
