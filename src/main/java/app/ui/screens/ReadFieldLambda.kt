/*
 * Maps an l_2 to its F field and returns it as is, which may be null.
 */
package app.ui.screens

import l4.l_2

object ReadFieldLambda : Function1<l_2, Any?> {
    override fun invoke(c: l_2): Any? = c.F
}
