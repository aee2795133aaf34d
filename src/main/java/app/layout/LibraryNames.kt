// Library names (Compose Arrangement) that the news list uses under app.layout.
@file:Suppress("unused")

package app.layout

object Spacing {
    @JvmStatic fun spacedBy(space: Int): arrangement.SpacedArrangement = arrangement.Arrangements.spacedBy(space)
}
