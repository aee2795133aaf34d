/*
 * Runs one of four jobs, chosen by the fixed kind, as a four-argument function: it calls a
 * captured composable block, draws a captured graphic, resolves a typeface, or builds a query
 * cursor. The captured value is cast to a different type in each kind, so the kind and the
 * captured object must be paired when the instance is built. Kinds 0 and 1 first test the
 * composer's change bits and may return Unit at once. Kind 2 also writes back a new tracker into
 * the captured ParagraphFonts.
 */
package app.functions

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

import actions.DismissAction

import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel

import common.CommonFunctions

import fonts.FamilyResolver
import fonts.FamilySpec
import fonts.FixedTypefaceOutcome
import fonts.StyleSpec
import fonts.SynthesisSpec
import fonts.TypefaceQuery
import fonts.WeightSpec

import graphics.GraphicHolder

import injection.ScopeLookup

import kotlin.jvm.internal.Lambda

import layout.SheetScope

import navigation.RouteController
import navigation.RouteEntry

import owners.LocalOwners

import polls.PollSheet

import programs.ProgramBinding

import queries.BindableQuery

import rendering.ParagraphFonts

import tracking.TypefaceTracker

/**
 * Kinds 0-3 of DispatchLambda4: copies of library internals (lazy list items, graphic content,
 * font resolution, a Room query cursor) that the app builds nowhere; the libraries themselves do
 * this work. Not compiled (compile-excludes.txt).
 */
class DispatchLambda4LibraryCopies(@JvmField val captured: Any?, @JvmField val kind: Int) :
    Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Each argument is cast to the type its kind expects, so a wrong argument type throws
     * ClassCastException. Any kind outside 0..3 returns Unit and does nothing.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val items = p1 as androidx.compose.foundation.lazy.a_2
                (p2 as Number).toInt()
                val composer = p3 as Composer
                val rawBits = (p4 as Number).toInt()
                var flags = rawBits
                // When none of bits 1-3 of rawBits are set, the bits are filled in from the
                // composer's f(items) result: 4 when it is true, 2 when it is false.
                if (rawBits and 0xe == 0) flags = flags or if ((composer as ComposerImpl).f(items)) 4 else 2
                // Matches only when bits 1 and 7 are set and bits 0, 3 and 9 are clear, since 130
                // is 0x82. For example, flags 4 fails this test, so the block is invoked.
                if (flags and 0x28b == 130) {
                    val skippable = composer as ComposerImpl
                    if (skippable.B()) { skippable.U(); return Unit }
                }
                @Suppress("UNCHECKED_CAST")
                val block4 = captured as Function3<Any?, Any?, Any?, Any?>
                // Only bits 1-3 of flags are passed on; for example, flags 4 gives 4 and flags
                // 0x82 gives 2.
                val rowSel4 = flags and 0xe
                block4.invoke(items, composer, rowSel4)
                return Unit
            }
            1 -> {
                (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val composer = p3 as Composer
                // Only bits 0, 1 and 3 are tested, and the value must equal 2. For example, 2 or 6
                // matches, but 3 does not.
                if ((p4 as Number).toInt() and 0xb == 2) {
                    val skippable = composer as ComposerImpl
                    if (skippable.B()) { skippable.U(); return Unit }
                }
                // Draws the captured holder's graphic with null, 0 and 2 as fixed arguments; the
                // two float arguments are read but not used.
                CommonFunctions.RenderContent((captured as GraphicHolder).graphic, null, composer, 0, 2)
                return Unit
            }
            2 -> {
                val family = p1 as FamilySpec
                val weightSlot = p2 as WeightSpec
                val style = (p3 as StyleSpec).value
                val synthesis = (p4 as SynthesisSpec).value
                val captor = captured as ParagraphFonts
                val resolver = captor.fontResolver as FamilyResolver
                // The weight is run through the resolver's adjuster before the query, so the
                // lookup uses the adjusted weight and not the one passed in.
                val adjustedWeight = resolver.weightAdjuster.adjust(weightSlot)
                val outcome = resolver.resolve(TypefaceQuery(family, adjustedWeight, style, synthesis, null))
                val typeface: Typeface
                if (outcome !is FixedTypefaceOutcome) {
                    // Track resolutions that may still change so the paragraph can be re-laid out
                    val previous = captor.typefaceTracker
                    // Each new tracker is built on top of the one already stored, so repeated
                    // non-fixed results form a chain. The newest tracker replaces the previous one
                    // in the captor.
                    val tracker = TypefaceTracker(outcome, previous)
                    captor.typefaceTracker = tracker
                    typeface = tracker.typeface as Typeface
                } else {
                    // A fixed outcome gives its typeface directly and leaves the captor's tracker
                    // unchanged.
                    typeface = outcome.value as Typeface
                }
                return typeface
            }
            3 -> {
                p1 as SQLiteDatabase?
                val driver = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val sqlQuery = p4 as SQLiteQuery?
                val bindable = captured as BindableQuery
                // The query's bind arguments are applied before the cursor is built over it. A
                // null sqlQuery throws NullPointerException here.
                bindable.bindTo(ProgramBinding(sqlQuery!!))
                return SQLiteCursor(driver, editTable, sqlQuery)
            }
            else -> return Unit
        }
    }
}
