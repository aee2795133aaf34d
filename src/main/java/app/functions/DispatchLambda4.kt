/*
 * Hosts the body of a poll sheet. It reads a required pollId from the route entry and resolves a
 * ViewModelStoreOwner from the composition. It then obtains a BridgePollViewModel for that owner
 * and renders PollSheet.PollContent with a dismiss action built around the captured
 * RouteController.
 */
package app.functions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

import actions.DismissAction

import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel

import injection.ScopeLookup

import kotlin.jvm.internal.Lambda

import l0.a0
import l0.t

import layout.SheetScope

import navigation.RouteController
import navigation.RouteEntry

import owners.LocalOwners

import polls.PollSheet

/**
 * Four-argument lambda whose behaviour is chosen by kind. captured is cast to a different type in
 * each branch, so a kind paired with the wrong captured value fails with ClassCastException. The app
 * builds only the poll sheet (kind 4); kinds 0-3 stand in DispatchLambda4LibraryCopies.
 */
class DispatchLambda4(@JvmField val captured: Any?, @JvmField val kind: Int) :
    Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The when has only an else branch, so every kind value runs this body.
        when (kind) {
            else -> {
                p1 as SheetScope
                val param = p2 as RouteEntry
                val slot = p3 as Composer
                (p4 as Number).toInt()
                // requireNotNull throws IllegalArgumentException when the entry has no arguments
                // bundle or no pollId string.
                val pollId = requireNotNull(param.arguments?.getString("pollId"))
                val sheetComposer = slot as ComposerImpl
                sheetComposer.a0(1890788296)
                // A missing owner stops composition with IllegalStateException before any view
                // model lookup takes place.
                val viewModelStoreOwner = LocalOwners.current(sheetComposer) ?: run {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val provider = ScopeLookup.scopeFor(viewModelStoreOwner, sheetComposer)
                sheetComposer.a0(1729797275)
                // Owners that supply default creation extras pass them on; all other owners get
                // CreationExtras.Empty.
                val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
                val pollViewModel = jg.c_2.L0(BridgePollViewModel::class.java, viewModelStoreOwner, null, provider, extras, sheetComposer)
                // The two t(false) calls follow the view model lookup, matching the two a0 calls
                // made before it.
                sheetComposer.t(false)
                sheetComposer.t(false)
                val model = pollViewModel as BridgePollViewModel
                val bsController = captured as RouteController
                // The captured value is wrapped with 1 in a DismissAction and must be a
                // RouteController, or the cast above throws.
                val onDismiss = DismissAction(bsController, 1)
                PollSheet.PollContent(model, pollId, onDismiss, sheetComposer, 8)
                return Unit
            }
        }
    }
}
