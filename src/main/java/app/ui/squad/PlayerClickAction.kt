package app.ui.squad

import app.model.SquadPlayer

// Passes one of the player's links to the click handler, chosen by the variant.
class PlayerClickAction(
    private val onClick: (Any?) -> Unit,
    private val player: SquadPlayer,
    private val variant: Int,
) : () -> Unit {

    override fun invoke() {
        // Variant 0 sends the profile's article id, variants 1 and 2 the Facebook and Instagram
        // links, and any other value the Twitter link.
        when (variant) {
            0 -> onClick(player.articleId)
            1 -> onClick(player.facebook)
            2 -> onClick(player.instagram)
            else -> onClick(player.twitter)
        }
    }
}
