// dh.f0_2 is an R8 bag: each member stands for the library function named in its comment.
@file:Suppress("unused")

package dh

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object f0_2 {
    /** stringResource(id). */
    @JvmStatic fun f1(id: Int, composer: Composer): String = l0.composeWith(composer) { stringResource(id) }
}
