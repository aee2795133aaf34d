/*
 * Calls k() on the held controller when invoked; every kind value reaches that same call, since
 * all four nested branches are identical.
 */
package app.ui.screens

import l4.e0_2

class InvokeCallbackLambda(val controller: e0_2, val kind: Int) : Function0<Unit> {
    override fun invoke(): Unit {
        val s = controller
        when (kind) {
            0 -> when (kind) {
                0 -> s.k()
                else -> s.k()

            }

            else -> when (kind) {
                0 -> s.k()
                else -> s.k()

            }

        }
    }

}
