/*
 * Each call to a passes a fresh CollectingCoroutine over the stored p3_2 state, together with the
 * stored scope, to pg.f_2.E.
 */
package app.main;

import androidx.activity.w_2;

import app.tabrow.p3_2;

public final class BackPressCallback extends w_2 {
    public final mj.c0_2 scope;
    public final p3_2 state;

    public BackPressCallback(p3_2 state, mj.c0_2 scope) {
        super(false);
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final void a() {
        pg.f_2.E(this.scope, null, 0, new CollectingCoroutine(this.state, null), 3);
    }
}
