package app.ui.squad

import app.model.SquadPlayer

// Passes one of the player's links to the click handler, chosen by the variant.
class PlayerClickAction(
    private val onClick: (Any?) -> Unit,
    private val player: SquadPlayer,
    private val variant: Int,
) : () -> Unit {

    override fun invoke() {
        // Variant 0 sends the profile link, variants 1 and 2 the first two social links, and any
        // other value the third.
        when (variant) {
            0 -> onClick(player.link)
            1 -> onClick(player.firstSocialLink)
            2 -> onClick(player.secondSocialLink)
            else -> onClick(player.thirdSocialLink)
        }
    }
}
