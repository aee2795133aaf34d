/*
 * Renders one of twenty composable calls chosen by kind, replaying it with the same captured
 * target, argument, index and flags each time the composer invokes it. The two-argument invoke
 * casts its inputs to a Composer and an Int and hands them to the typed invoke. The typed invoke
 * then casts target and argument to the types the chosen branch needs, so a kind paired with
 * mismatched values fails with ClassCastException. Kinds 0 to 2 treat index as data and flags as
 * change bits. From kind 3 on, index carries the change bits and flags goes through as the last
 * argument.
 */
package app.functions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

import banners.Banner

import cards.CardItem

import com.google.android.gms.internal.measurement.l3_2
import com.cysanix.rugby.leinster.features.matches.fixtures.FixturesViewModel
import com.cysanix.rugby.leinster.features.matches.results.ResultsViewModel
import com.cysanix.rugby.leinster.features.matches.standings.StandingsViewModel
import com.cysanix.rugby.leinster.features.squad.SquadTeamViewModel
import com.cysanix.rugby.leinster.features.squad.playerProfile.PlayerProfileViewModel

import common.CommonFunctions

import components.MatchComponents

import composeutil.ComposeFunctions

import graphics.Graphic

import java.time.LocalDateTime

import kotlin.jvm.internal.Lambda

import matches.MatchDetails
import matches.MatchInfo
import matches.PlayerStatsInfo
import matches.ScoreHeaderInfo
import matches.ScoreInfo
import matches.StandingInfo
import matches.TeamInfo

import measure.ScreenDensity

import modifiers.ElementModifier

import profiles.ProfileScreens

import rendering.ScreenEffects

import screens.ScreenEvent

import widgets.MatchWidgets

class ContentLambda2 : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in the typed invoke; any value outside 0 to 18, negatives included,
     * reaches the final else branch.
     */
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val index: Int
    @JvmField val argument: Any?
    @JvmField val flags: Int

    /**
     * Both constructors fill the same five fields and pass arity 2 to Lambda; they differ only in
     * whether index or argument comes second, so a caller can list those two in either order.
     */
    constructor(target: Any?, index: Int, argument: Any?, flags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.target = target
        this.index = index
        this.argument = argument
        this.flags = flags
    }

    constructor(target: Any?, argument: Any?, index: Int, flags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.target = target
        this.argument = argument
        this.index = index
        this.flags = flags
    }

    /**
     * Entry point used through Function2: p1 must be a Composer and p2 a Number, and the result is
     * always Unit whatever the branch does.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun invoke(p1: Composer, p2: Int) {
        val flags = flags
        val index = index
        val argument = argument
        val target = target
        when (kind) {
            // Passes flags with bit 0 set through updateChangedFlags; for flags 0x6 the call
            // receives updateChangedFlags(0x7).
            0 -> {
                (target as ListItemProvider).Item(index, argument, p1, ComposeFunctions.updateChangedFlags(flags or 1))
            }
            // Rebuilds the change bits from flags: bits 7-9 move down to bits 1-3, bits 1-3 move
            // up to bits 7-9, and 0x40 is always set. For flags 0x6 that gives 0x180 or 0x40 =
            // 0x1C0; for flags 0x380 it gives 0xE or 0x40 = 0x4E.
            1 -> {
                // Because infix and binds tighter than ==, this tests (p2 and 0xb) == 2: p2 of 2
                // or 6 matches, p2 of 3 or 0xA does not. On a match, if B() returns true, U() is
                // called and the branch returns without rendering.
                if (p2 and 0xb == 2) {
                    val composerImpl = p1 as ComposerImpl
                    if (composerImpl.B()) {
                        composerImpl.U()
                        return
                    }
                }
                ((target as ItemProvider) as ListItemProvider).Item(
                    index, argument, p1, (flags shr 6 and 0xe) or 0x40 or (flags shl 6 and 0x380)
                )
            }
            // Same early return as kind 1 when (p2 and 0xb) == 2 and B() returns true.
            2 -> {
                if (p2 and 0xb == 2) {
                    val composerImpl = p1 as ComposerImpl
                    if (composerImpl.B()) {
                        composerImpl.U()
                        return
                    }
                }
                // Padding comes from a_2.c with zeros in the first three positions and the
                // density's toDp of index in the fourth.
                val padding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, (target as ScreenDensity).toDp(index), 7)
                @Suppress("UNCHECKED_CAST")
                val content = argument as Function3<Any?, Any?, Any?, Any?>
                // content receives the padding, the composer and flags shifted right by 6 and
                // masked to 0x70; flags 0x1C00 yields 0x70, while flags 0x3F yields 0.
                content.invoke(padding, p1, flags shr 6 and 0x70)
            }
            // From here on index supplies the change bits: an index of 0x4 becomes
            // updateChangedFlags(0x5), and flags is passed unchanged as the final argument.
            3 -> {
                CommonFunctions.RenderContent(target as Graphic, argument as Map<*, *>?, p1, ComposeFunctions.updateChangedFlags(index or 1), flags)
            }
            4 -> {
                ScreenEffects.LifecycleEffect(target as ScreenEvent, argument as androidx.lifecycle.r_2, p1, ComposeFunctions.updateChangedFlags(index or 1), flags)
            }
            5 -> {
                l3_2.e(target as CardItem, argument as ElementModifier, p1, ComposeFunctions.updateChangedFlags(index or 1), flags)
            }
            6 -> {
                CommonFunctions.SectionContent(target as MatchDetails, argument as ElementModifier, p1, ComposeFunctions.updateChangedFlags(index or 1), flags)
            }
            // Target and argument order is not uniform: here the modifier is the target and the
            // team data the argument, while kinds 5, 6 and 8 take the modifier as the argument.
            7 -> {
                MatchComponents.TeamRow(target as ElementModifier, argument as TeamInfo, p1, ComposeFunctions.updateChangedFlags(index or 1), flags)
            }
            8 -> {
                MatchWidgets.ScoreCard(target as ScoreInfo, argument as ElementModifier, p1, ComposeFunctions.updateChangedFlags(index or 1), flags)
            }
            9 -> {
                MatchWidgets.ScoreHeader(target as ElementModifier, argument as ScoreHeaderInfo, p1, ComposeFunctions.updateChangedFlags(index or 1), flags)
            }
            10 -> {
                CommonFunctions.BannerContent(target as ElementModifier, argument as Banner, p1, ComposeFunctions.updateChangedFlags(index or 1), flags)
            }
            11 -> {
                // Kinds 11 to 15 pair a String with a view model; all of them except kind 14 put
                // the String in target.
                MatchWidgets.FixturesScreen(target as String, argument as FixturesViewModel, p1, ComposeFunctions.updateChangedFlags(index or 1), flags)
            }
            12 -> {
                l3_2.B(target as String, argument as ResultsViewModel, p1, ComposeFunctions.updateChangedFlags(index or 1), flags)
            }
            13 -> {
                MatchComponents.StandingsScreen(target as String, argument as StandingsViewModel, p1, ComposeFunctions.updateChangedFlags(index or 1), flags)
            }
            14 -> {
                l3_2.F(target as SquadTeamViewModel, argument as String, p1, ComposeFunctions.updateChangedFlags(index or 1), flags)
            }
            15 -> {
                ProfileScreens.PlayerProfileScreen(target as String, argument as PlayerProfileViewModel, p1, ComposeFunctions.updateChangedFlags(index or 1), flags)
            }
            16 -> {
                ProfileScreens.PlayerStats(target as ElementModifier, argument as PlayerStatsInfo, p1, ComposeFunctions.updateChangedFlags(index or 1), flags)
            }
            17 -> {
                MatchComponents.DateLabel(target as ElementModifier, argument as LocalDateTime, p1, ComposeFunctions.updateChangedFlags(index or 1), flags)
            }
            18 -> {
                MatchComponents.MatchCard(target as MatchInfo, argument as ElementModifier, p1, ComposeFunctions.updateChangedFlags(index or 1), flags)
            }
            else -> {
                // Any kind not listed above, including 19 and negative values, casts target to
                // StandingInfo and calls l3_2.I.
                l3_2.I(target as StandingInfo, argument as ElementModifier, p1, ComposeFunctions.updateChangedFlags(index or 1), flags)
            }
        }
    }
}
