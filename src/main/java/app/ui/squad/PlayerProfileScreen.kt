/*
 * Keeps one set of arguments for a player profile composable and replays them on every invoke.
 * Variant 0 calls l3_2.D, and any other variant calls
 * PlayerProfileComposables3.PlayerProfileDetails.
 */
package app.ui.squad

import app.playerprofile.PlayerProfileComposables3
import app.model.SquadPlayer
import com.google.android.gms.internal.measurement.l3_2

// Re-runs one of the player profile composables when its scope is recomposed.
class PlayerProfileScreen private constructor(
    private val variant: Int,
    private val player: SquadPlayer,
    private val modifier: w0.o_2,
    private val onLinkClick: (Any?) -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : (Any?, Any?) -> Unit {

    /**
     * The two public constructors differ only in argument order: player first selects variant 0,
     * and modifier first selects variant 1.
     */
    constructor(
        player: SquadPlayer,
        modifier: w0.o_2,
        onLinkClick: (Any?) -> Unit,
        changed: Int,
        defaults: Int,
    ) : this(0, player, modifier, onLinkClick, changed, defaults)

    constructor(
        modifier: w0.o_2,
        player: SquadPlayer,
        onLinkClick: (Any?) -> Unit,
        changed: Int,
        defaults: Int,
    ) : this(1, player, modifier, onLinkClick, changed, defaults)

    override fun invoke(composer: Any?, changedArg: Any?) {
        invoke(composer as l0.m_2, (changedArg as Number).toInt())
    }

    fun invoke(composer: l0.m_2, changedFlags: Int) {
        when (variant) {
            // The lowest bit is forced on before l5.f_2.u0, so changed 6 becomes 7 and 7 stays 7;
            // changedFlags is not read by either branch.
            0 -> l3_2.D(l5.f_2.u0(changed or 1), defaults, composer, modifier, player, onLinkClick)
            else -> PlayerProfileComposables3.PlayerProfileDetails(
                l5.f_2.u0(changed or 1),
                defaults,
                composer,
                modifier,
                player,
                onLinkClick,
            )
        }
    }
}
