/*
 * Supplies a Random on each call by reading an IndexedThreadLocal and casting whatever its get()
 * returns.
 */
package random;

import java.util.Random;

import app.lambdas.IndexedThreadLocal;

import jg.Intrinsics;

public final class ThreadLocalRandomProvider extends AbstractRandomProvider {
    public final IndexedThreadLocal randomThreadLocal = new IndexedThreadLocal(8);

    @Override
    public final Random getRandom() {
        Object obj = this.randomThreadLocal.get();
        Intrinsics.t(obj, "get(...)");
        return (Random) obj;
    }
}
