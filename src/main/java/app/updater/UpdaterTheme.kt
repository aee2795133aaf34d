package app.updater

import androidx.compose.runtime.Composable

/** The forced-update screen's theme with its default colours, typography and styles (app.theme's). */
@Composable
fun UpdaterTheme(content: @Composable () -> Unit) = app.theme.UpdaterTheme(content = content)
