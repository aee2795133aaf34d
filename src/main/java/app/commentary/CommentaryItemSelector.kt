/*
 * Supplies a commentary event item's id as its list key and ignores the index.
 */
package app.commentary

import app.model.CommentaryEventItem

internal object CommentaryItemSelector :
    (Int, CommentaryEventItem) -> String {
    override fun invoke(index: Int, commentaryEventItem: CommentaryEventItem) = commentaryEventItem.id
}
