/*
 * Binds one news item to a callback, giving a no-argument function that hands over that item.
 */
package app.ui.compose2

import app.model.NewsItemBase

internal class ActionInvoker(
    private val kind: Int,
    private val onAction: (NewsItemBase) -> Unit,
    private val item: NewsItemBase
) : () -> Unit {
    override fun invoke() {
        onAction.invoke(item)
    }
}
