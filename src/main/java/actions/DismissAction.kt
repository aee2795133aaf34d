package actions

import navigation.RouteController

/** Closes the sheet it is given to: kind 1 pops the captured controller's back stack. */
class DismissAction(private val captured: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (captured as RouteController).popBackStack()
    }
}
