package widgets

import androidx.annotation.DrawableRes

/** The two heights of the screens' top bar: collapsed (56 dp, body title) and expanded (240 dp, h1 title). */
enum class TopBarState { COLLAPSED, EXPANDED }

/** What the top bar shows: its title, a back button, and an optional action icon with its click. */
data class TopBarConfig(
    val title: String,
    val hasBackButton: Boolean = false,
    @DrawableRes val actionIcon: Int? = null,
    val onActionClick: (() -> Unit)? = null,
)
