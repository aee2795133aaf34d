/*
 * Function object that returns the given ViewParent's own parent, or null.
 */
package app.view.parent

import android.view.ViewParent

object ParentGetter : Function1<ViewParent, ViewParent?> {
    override fun invoke(p1: ViewParent): ViewParent? = p1.parent
}
