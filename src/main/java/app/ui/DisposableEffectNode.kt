/*
 * Keeps one b0.v_2 at a time. J() fetches a new one through q1.h_2.v and, while isAttached, calls
 * b() on the old one and a() on the new one. v0() calls b() and clears it.
 */
package app.ui

import kotlin.jvm.internal.x_2

class DisposableEffectNode : w0.n_2(), q1.n_2, q1.f1_2 {

    var disposable: b0.v_2? = null
    var isAttached: Boolean = false

    override fun J() {
        val prev = x_2()
        q1.h_2.v(this, DispatchLambda(0, prev, this))
        // When isAttached is false, curr is read but not stored.
        val curr = prev.A as b0.v_2?
        if (isAttached) {
            val old = disposable
            if (old != null) {
                old.b()
            }
            if (curr != null) {
                curr.a()
            }
            disposable = curr
        }
    }

    override fun v0() {
        val old = disposable
        if (old != null) {
            old.b()
        }
        disposable = null
    }
}
