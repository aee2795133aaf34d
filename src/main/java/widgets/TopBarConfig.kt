package widgets

/** A screen's top bar: its title, whether it has a back button, and an optional action icon with its click. */
data class TopBarConfig(
    val title: String,
    val hasBackButton: Boolean = false,
    val actionIcon: Int? = null,
    val onAction: (() -> Unit)? = null,
)

/** Whether the top bar shows large (expanded) or small (collapsed). */
enum class TopBarState { EXPANDED, COLLAPSED }
