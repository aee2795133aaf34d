/*
 * Forwards its captured receiver, flag and two ints to one of four composables chosen by kind. It
 * ignores the change value it is invoked with.
 */
package app.lambda

import changes.ChangeFlags
import com.cysanix.rugby.leinster.features.matches.MatchesViewModel
import common.CommonFunctions
import compose.ComposeLambdaFactory
import runtime.ComposeContext
import screens.ScreenComposables
import sections.SectionComposables
import ui.UiModifier

class ComposableContentLambda : Function2<ComposeContext, Int, Unit> {
    val kind: Int
    val flag: Boolean
    val arg1: Int
    val arg2: Int
    val receiver: Any?

    constructor(receiver: Any?, flag: Boolean, arg1: Int, arg2: Int, kind: Int) {
        this.kind = kind
        this.receiver = receiver
        this.flag = flag
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Fills the same fields as the first constructor, with the parameters in another order and the
     * receiver required to be a function.
     */
    constructor(flag: Boolean, receiver: Function<*>, arg1: Int, arg2: Int, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.receiver = receiver
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * arg1 always goes out with its lowest bit set, so 4 becomes 5. Every kind except 0 also
     * passes it through ChangeFlags.update.
     */
    override fun invoke(composer: ComposeContext, changed: Int) {
        when (kind) {
            0 -> ComposeLambdaFactory.backHandler(flag, receiver as () -> Unit, composer, arg1 or 1, arg2)
            1 -> CommonFunctions.matchesScreen(
                receiver as MatchesViewModel,
                flag,
                composer,
                ChangeFlags.update(arg1 or 1),
                arg2
            )
            2 -> ScreenComposables.content(receiver as UiModifier, flag, composer, ChangeFlags.update(arg1 or 1), arg2)
            else -> SectionComposables.section(
                flag,
                receiver as (ComposeContext, Int) -> Unit,
                composer,
                ChangeFlags.update(arg1 or 1),
                arg2
            )
        }
    }
}
