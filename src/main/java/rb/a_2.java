/*
 * Acts as two task callbacks around the remote configuration object held in A. l ignores the
 * result it receives and returns A's a() task. m reports whether the task's i() check passed, and
 * when it did, first clears the cached fetch result in memory and on disk, then hands any
 * experiments in the task's result to the A/B testing component if one is set.
 */
package rb;

import android.util.Log;

import g8.s_2;

import org.json.JSONArray;
import org.json.JSONException;

public final class a_2 implements g8.h_2, g8.a_2 {
    public final b_2 A;

    public a_2(b_2 remoteConfig) {
        A = remoteConfig;
    }

    @Override
    public final s_2 l(Object result) {
        // The incoming result is not used; the returned task depends only on A.
        return A.a();
    }

    @Override
    public final Object m(g8.i_2 task) {
        b_2 remoteConfig = A;
        boolean activated;
        // The cache is cleared under its own lock and the file under the storage lock, so each
        // step is guarded separately rather than both at once.
        if (task.i()) {
            // Drop the cached fetch result, in memory and on disk.
            sb.b_2 cache = remoteConfig.d;
            synchronized (cache) {
                cache.c = r7.a_2.S(null);
            }
            sb.h_2 storage = cache.b;
            synchronized (storage) {
                storage.a.deleteFile(storage.b);
            }
            // A null task result is logged as an error, yet the method still reports true.
            if (task.g() != null) {
                JSONArray experiments = ((sb.c_2) task.g()).d;
                t9.c_2 abTesting = remoteConfig.b;
                if (abTesting != null) {
                    try {
                        abTesting.b(b_2.e(experiments));
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (t9.a_2 e) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            // Parse and update failures are only logged, so they never change the true result.
            activated = true;
        } else {
            activated = false;
        }
        return activated;
    }
}
