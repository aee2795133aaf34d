/*
 * Draws one indexed item in one of two modes chosen by variant. Variant 0 maps a page index to a
 * squad tab, gets a SquadTeamViewModel under that tab's key from the current ViewModelStoreOwner,
 * and hands it with the tab's name to l3_2.F. Any other variant casts the item to a ContentBlock
 * and hands it to oc.l_2.a. Both modes first compute dirty flags from the incoming flags to decide
 * whether the B() check runs.
 */
package app.ui.squad

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.google.android.gms.internal.measurement.l3_2
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.rugby.leinster.features.squad.SquadTeamViewModel
import d5.i0_2
import files.a1_2
import jg.c_2
import l0.b0_2

// Variant 0 draws one squad page of the pager, any other variant draws one content block of a list.
class SquadPagerContent(
    private val items: List<*>,
    private val variant: Int,
) : (Any?, Any?, Any?, Any?) -> Unit {

    override fun invoke(scope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?) {
        when (variant) {
            0 -> {
                val page = (indexArg as Number).toInt()
                val composer = composerArg as l0.m_2
                val flags = (changedArg as Number).toInt()
                // When the incoming 0x70 bits are 0, d(page) adds 32 if true and 16 if false. For
                // example, flags 128 with d false gives 144, and 144 under mask 0x2d1 stays 144,
                // so B() is asked.
                val dirty = if ((flags and 0x70) == 0) flags or (if ((composer as b0_2).d(page)) 32 else 16) else flags
                if ((dirty and 0x2d1) == 144) {
                    val impl = composer as b0_2
                    if (impl.B()) {
                        impl.U()
                        return
                    }
                }
                // getOrNull turns a page outside items into null, which the empty branch handles;
                // an item that is not a SquadTab throws ClassCastException.
                val tab = items.getOrNull(page) as SquadTab?
                if (tab == AcademySquadTab) {
                    val impl = composer as b0_2
                    // Each branch opens a0 with its own key, and its three a0 calls are balanced
                    // by three t(false) calls before it ends.
                    impl.a0(-1592527272)
                    val name = tab!!.name
                    impl.a0(1890788296)
                    val owner = i4.b_2.a(impl)
                    // Without an owner no view model can be obtained, so the page fails with this
                    // IllegalStateException.
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = a1_2.t(owner, impl)
                    impl.a0(1729797275)
                    // Owners that provide default creation extras pass them on, and any other
                    // owner gets h4.a_2.b.
                    val extras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        h4.a_2.b
                    }
                    // Apart from the group key, the key string is the only difference between the
                    // three tab branches: ACADEMY, MEN or WOMEN.
                    val viewModel = c_2.L0(SquadTeamViewModel::class.java, owner, "ACADEMY", factory, extras, impl)
                    impl.t(false)
                    impl.t(false)
                    l3_2.F(viewModel as SquadTeamViewModel, name, impl, 8, 0)
                    impl.t(false)
                } else if (tab == MenSquadTab) {
                    val impl = composer as b0_2
                    impl.a0(-1592527147)
                    val name = tab!!.name
                    impl.a0(1890788296)
                    val owner = i4.b_2.a(impl)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = a1_2.t(owner, impl)
                    impl.a0(1729797275)
                    val extras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        h4.a_2.b
                    }
                    val viewModel = c_2.L0(SquadTeamViewModel::class.java, owner, "MEN", factory, extras, impl)
                    impl.t(false)
                    impl.t(false)
                    l3_2.F(viewModel as SquadTeamViewModel, name, impl, 8, 0)
                    impl.t(false)
                } else if (tab == WomenSquadTab) {
                    val impl = composer as b0_2
                    impl.a0(-1592527024)
                    val name = tab!!.name
                    impl.a0(1890788296)
                    val owner = i4.b_2.a(impl)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = a1_2.t(owner, impl)
                    impl.a0(1729797275)
                    val extras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        h4.a_2.b
                    }
                    val viewModel = c_2.L0(SquadTeamViewModel::class.java, owner, "WOMEN", factory, extras, impl)
                    impl.t(false)
                    impl.t(false)
                    l3_2.F(viewModel as SquadTeamViewModel, name, impl, 8, 0)
                    impl.t(false)
                } else if (tab == null) {
                    val impl = composer as b0_2
                    impl.a0(-1592526913)
                    impl.t(false)
                } else {
                    val impl = composer as b0_2
                    impl.a0(-1592526889)
                    impl.t(false)
                }
            }
            else -> {
                val index = (indexArg as Number).toInt()
                val composer = composerArg as l0.m_2
                val flags = (changedArg as Number).toInt()
                // The 0xe bits get 4 or 2 from f(scope), and the 0x70 bits then get 32 or 16 from
                // d(index), each only when those incoming bits are 0. Flags 128 with both calls
                // false gives 128, 2 and 16, that is 146, which under mask 0x2db stays 146 and
                // reaches B().
                val withScope = if ((flags and 0xe) == 0) {
                    (if ((composer as b0_2).f(scope)) 4 else 2) or flags
                } else {
                    flags
                }
                val dirty = if ((flags and 0x70) == 0) {
                    withScope or (if ((composer as b0_2).d(index)) 32 else 16)
                } else {
                    withScope
                }
                if ((dirty and 0x2db) == 146) {
                    val impl = composer as b0_2
                    if (impl.B()) {
                        impl.U()
                        return
                    }
                }
                // Unlike the page mode, an index outside items throws IndexOutOfBoundsException,
                // and an item that is not a ContentBlock throws ClassCastException.
                val block = items[index] as ContentBlock
                // The block is wrapped by u.h_2 with 7 and passed through i0_2.S under its own
                // key, with 3072 and 7 as the last arguments.
                oc.l_2.a(null, null, null, i0_2.S(composer, -370907418, u.h_2(block, 7)), composer, 3072, 7)
            }
        }
    }
}
