package app.ui.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** What an error or empty state shows: its icon, title and message. */
data class ErrorStateConfig(@DrawableRes val icon: Int, @StringRes val title: Int, @StringRes val message: Int)
