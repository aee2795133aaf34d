/*
 * Keeps a set of pending items and a flush that must run on the main thread; ViewModelCreator
 * registers flush as each injected view model's closeable.
 */
package app.viewmodel;

import android.os.Looper;

import com.google.android.gms.internal.measurement.l3_2;

import java.util.HashSet;
import java.util.Iterator;

import strings.ConcatHelper;

public final class MainThreadQueue {
    public final HashSet pending = new HashSet<>();

    public final void flush() {
        // The main thread is looked up once and cached in a shared static field, and later calls
        // compare against that cached thread.
        if (l3_2.c == null) {
            l3_2.c = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != l3_2.c) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.pending.iterator();
        if (it.hasNext()) {
            ConcatHelper.checkCast(it.next());
            throw null;
        }
    }
}
