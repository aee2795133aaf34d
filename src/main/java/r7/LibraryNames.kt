// r7.a_2 is an R8 bag: each member stands for the library function named in its comment.
@file:Suppress("unused")

package r7

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object a_2 {
    /** painterResource(id). */
    @JvmStatic fun W0(id: Int, composer: Composer): Painter = l0.composeWith(composer) { painterResource(id) }
}
