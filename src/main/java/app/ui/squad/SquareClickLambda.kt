package app.ui.squad

import app.model.PlayerItem
import kotlin.jvm.functions.Function1

/**
 * `(Any?) -> Any?` lambdas chosen by [kind]: kinds 0 and 1 ignore their text, kind 2 returns the
 * item's player article id, any other kind returns null.
 */
class SquareClickLambda(private val kind: Int) : Function1<Any?, Any?> {
    companion object {
        val ignoreInput = SquareClickLambda(0)

        val ignoreText = SquareClickLambda(1)

        val selectTab = SquareClickLambda(2)

        val openArticle = SquareClickLambda(3)
    }

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Kinds 0 and 1 return Unit and openArticle, kind 3, always returns null.
            0, 1 -> Unit
            // Throws ClassCastException if given anything but a PlayerItem.
            2 -> (p1 as PlayerItem).playerInfo.articleId
            else -> null
        }
}
