/*
 * One class that plays many unrelated roles: each constructor sets kind and puts role-specific
 * objects into the shared primary and secondary fields, and each method casts those fields to the
 * types its own role expects. Roles include a database helper for preferences, a key alias
 * description, rule evaluation over two ordered rule maps, a lazily filled supplier result, thread
 * snapshots for crash reports, class lookup and a cached availability check. A method only works
 * on an instance built by the matching constructor; on any other instance its casts or calls fail.
 */
package app.work.store;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Handler;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;
import android.util.SparseIntArray;
import android.widget.TextView;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.measurement.j5_2;
import com.google.android.gms.internal.measurement.l3_2;

import io.sentry.protocol.x_2;
import io.sentry.protocol.y_2;
import io.sentry.r3_2;
import io.sentry.t3;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import javax.crypto.NoSuchPaddingException;

import l0.d1_2;

import q1.s1_2;

import q4.a0_2;
import q4.g0_2;

public final class SharedHelper implements f9.o_2, g8.h_2, vb.n_2 {
    /**
     * Set only inside getInstance, under the class lock.
     */
    public static SharedHelper instance;

    // Selects which of the roles below this instance plays.
    public final int kind;
    /**
     * What this and secondary hold depends on the constructor that ran; most methods read both.
     */
    public Object primary;
    public Object secondary;

    /**
     * Needs primary to be the database object. Returns null when no row matches or when long_value
     * is SQL NULL; the finally block closes the cursor and calls k on the query on every path.
     */
    public final Long getLongPreference(String key) {
        g0_2 query = g0_2.b(1, "SELECT long_value FROM Preference where `key`=?");
        query.p(1, key);
        ((a0_2) this.primary).b();
        Cursor cursor = kg.q_2.e0((a0_2) this.primary, query);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
            query.k();
        }
    }

    /**
     * n is reached only when o returns without throwing, and j runs on every path, so a failed
     * insert skips n but still reaches j.
     */
    public final void insertPreference(Preference preference) {
        ((a0_2) this.primary).b();
        ((a0_2) this.primary).c();
        try {
            ((f9.n_2) this.secondary).o(preference);
            ((a0_2) this.primary).n();
        } finally {
            ((a0_2) this.primary).j();
        }
    }

    /**
     * True when either of the two d1_2 holders has a non-empty e; it needs the no-argument
     * constructor.
     */
    public final boolean hasEntries() {
        if (((s1_2) ((d1_2) this.secondary).e).isEmpty() && ((s1_2) ((d1_2) this.primary).e).isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Kind 10: keeps str and an editor for the app's private CREDENTIALS_STORE_PREFS file; mode 0
     * is private mode.
     */
    public SharedHelper(Context context, String str) {
        this.kind = 10;
        this.secondary = str;
        this.primary = context.getApplicationContext().getSharedPreferences("CREDENTIALS_STORE_PREFS", 0).edit();
    }

    /**
     * Kind 4: primary is the key alias that toString looks up in the Android key store.
     */
    public SharedHelper(String str, KeyGenParameterSpec keyGenParameterSpec) {
        this.kind = 4;
        this.primary = str;
        this.secondary = keyGenParameterSpec;
    }

    /**
     * Kind 0: primary is the database and secondary an inserter bound to it, as getLongPreference
     * and insertPreference expect.
     */
    public SharedHelper(WorkDatabase workDatabase) {
        this.kind = 0;
        this.primary = workDatabase;
        this.secondary = new EntityInserter(this, workDatabase, 1);
    }

    /**
     * Only kind 8 gets the two TreeMaps that evaluateRules reads; any other kind leaves both
     * fields null.
     */
    public SharedHelper(int kind) {
        this.kind = kind;
        if (kind != 8) {
            return;
        }
        this.primary = new TreeMap();
        this.secondary = new TreeMap();
    }

    public SharedHelper(int kind, Object secondary, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 3: the callback and the Handler that postResult uses.
     */
    public SharedHelper(aa.c_2 callback, Handler handler) {
        this.kind = 3;
        this.primary = callback;
        this.secondary = handler;
    }

    /**
     * Kind 9: only the application context is stored; getInstance fills primary afterwards.
     */
    public SharedHelper(Context context) {
        this.kind = 9;
        this.secondary = context.getApplicationContext();
    }

    /**
     * Kind 15 keeps textView in secondary and puts a j.b_2 built around this object in primary;
     * any other kind keeps textView in primary and leaves secondary null.
     */
    public SharedHelper(TextView textView, int kind) {
        this.kind = kind;
        if (kind != 15) {
            this.primary = textView;
            return;
        }
        this.secondary = textView;
        this.primary = new j.b_2(this, 20);
    }

    /**
     * The first caller's context wins, and later contexts are ignored. instance is published
     * after primary is set.
     */
    public static synchronized SharedHelper getInstance(Context context) {
        if (instance == null) {
            SharedHelper sHelperObj = new SharedHelper(context);
            Context applicationContext = ((Context) sHelperObj.secondary);
            j7.f_2 settings = j7.f_2.b;
            j7.d_2 api = c8.c_2.i;
            sHelperObj.primary = new c8.c_2(applicationContext, api, null, settings);
            instance = sHelperObj;
        }
        return instance;
    }

    /**
     * Removes the node from both holders by calling j on each; it needs the kind 2 constructor.
     */
    public final void removeNode(androidx.compose.ui.node.a_2 node) {
        jg.c_2.u(node, "node");
        ((d1_2) this.primary).j(node);
        ((d1_2) this.secondary).j(node);
    }

    /**
     * Either way the callback runs later on the Handler's thread, not the caller's: code 0 posts
     * result.a, and any other code posts the code itself.
     */
    public final void postResult(e3.f_2 result) {
        int code = result.b;
        if (code == 0) {
            ((Handler) this.secondary).post(new e3.a_2(this, (aa.c_2) this.primary, result.a, 0));
        } else {
            ((Handler) this.secondary).post(new c.d_2(this, (aa.c_2) this.primary, code, 5));
        }
    }

    /**
     * Runs each rule in primary in ascending key order with a shared proxy of the subject. Before
     * each rule, subject.C is cloned, so every rule sees the changes kept from the rules before
     * it. Example: an outcome of 1 keeps that rule's changes, while 2 puts back the clone taken
     * just before it ran. The rules in secondary then run in key order with the same proxy, and
     * nothing is put back after them.
     */
    public final void evaluateRules(ab.r_2 rules, r9.b_2 subject) {
        final j5_2 subjectProxy = new j5_2(subject);
        Iterator it = ((TreeMap) this.primary).keySet().iterator();
        while (it.hasNext()) {
            Integer key = (Integer) it.next();
            com.google.android.gms.internal.measurement.b_2 clone =
                    ((com.google.android.gms.internal.measurement.b_2) subject.C).clone();
            com.google.android.gms.internal.measurement.n_2 result =
                    ((com.google.android.gms.internal.measurement.m_2) ((TreeMap) this.primary).get(key))
                            .a(rules, Collections.singletonList(subjectProxy));
            int outcome;
            if (result instanceof com.google.android.gms.internal.measurement.g_2) {
                outcome = u6.m_2.Q(result.d());
            } else {
                // A result that is not a g_2 is handled as if it had no numeric outcome.
                outcome = -1;
            }
            // Only an outcome of 2 or no numeric outcome restores the subject.
            if (outcome != 2 && outcome != -1) {
                continue;
            }
            subject.C = clone;
        }
        final Iterator iterator = ((TreeMap) this.secondary).keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = (Integer) iterator.next();
            final com.google.android.gms.internal.measurement.m_2 m2 =
                    (com.google.android.gms.internal.measurement.m_2) ((TreeMap) this.secondary).get(key);
            final com.google.android.gms.internal.measurement.n_2 result2 =
                    m2.a(rules, Collections.singletonList(subjectProxy));
            if (result2 instanceof com.google.android.gms.internal.measurement.g_2) {
                u6.m_2.Q(result2.d());
            }
        }
    }

    /**
     * Calls the supplier's i on first use and keeps what it returns, under the instance lock. If i
     * returns null, the next call asks again.
     */
    public final synchronized Object getOrCreate() {
        if (this.primary == null) {
            this.primary = ((d.b_2) this.secondary).i();
        }
        return this.primary;
    }

    /**
     * primary must be a ParameterizedType whose first type argument is a Class. For EnumSet<Color>
     * this returns EnumSet.noneOf(Color.class); a wildcard or type variable argument throws
     * tb.q_2.
     */
    @Override
    public final Object e() {
        Object obj = this.primary;
        if (obj instanceof ParameterizedType) {
            Type type = ((ParameterizedType) obj).getActualTypeArguments()[0];
            if (type instanceof Class) {
                return EnumSet.noneOf((Class) type);
            }
            throw new tb.q_2("Invalid EnumSet type: " + this.primary.toString());
        }
        throw new tb.q_2("Invalid EnumSet type: " + this.primary.toString());
    }

    @Override
    public final g8.s_2 l(Object settings) {
        // With null settings the call only logs and returns; the holder reached through secondary
        // is left alone.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return r7.a_2.S(null);
        }
        // The three calls run in this order on the same holder object; the middle call passes
        // primary as its Executor.
        ea.j_2.b((ea.j_2) ((SharedHolder) ((k4.e_2) this.secondary).c).secondary);
        ((ea.j_2) ((SharedHolder) ((k4.e_2) this.secondary).c).secondary).k.d(null, (Executor) this.primary);
        ((ea.j_2) ((SharedHolder) ((k4.e_2) this.secondary).c).secondary).o.c(null);
        return r7.a_2.S(null);
    }

    @Override
    public final String toString() {
        // Only kind 4 has a custom text, and it opens the AndroidKeyStore on every call; other
        // kinds use Object's default.
        switch (this.kind) {
            case 4: {
                StringBuilder builder = new StringBuilder("MasterKey{keyAlias=").append((String) this.primary)
                        .append(", isKeyStoreBacked=");
                boolean keyStoreBacked = false;
                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    // A KeyStore must be loaded before containsAlias, which throws on an unloaded
                    // store.
                    keyStore.load(null);
                    keyStoreBacked = keyStore.containsAlias((String) this.primary);
                } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException ignored) {
                    // An unreadable key store counts as not backed.
                }
                return g0.f_2.m(builder, keyStoreBacked, "}");
            }
            default:
                return super.toString();
        }
    }

    public SharedHelper(t3 hub, r3_2 options) {
        this.kind = 16;
        this.primary = hub;
        // options is passed to l3_2.P0 with the message that it is required before it is stored.
        l3_2.P0(options, "The SentryOptions is required");
        this.secondary = options;
    }

    /**
     * Kind 11: the key must be exactly 32 bytes or IllegalArgumentException is thrown. secondary
     * is derived from primary, so primary has to be set first.
     */
    public SharedHelper(byte[] bArr) throws NoSuchAlgorithmException, NoSuchPaddingException {
        kind = 11;
        int length = bArr.length;
        if (length != 32) {
            throw new IllegalArgumentException(String.format("Given private key's length is not %s", 32));
        }
        this.primary = q9.q_2.g(bArr);
        this.secondary = q9.q_2.j((byte[]) this.primary);
    }

    /**
     * If the package is not found, logs a warning and falls back to the activity's own resources
     * and package name.
     */
    public static l7.o_2 loadLicenseResources(i.l_2 activity, String packageName) {
        try {
            Resources resources = activity.getPackageManager().getResourcesForApplication(packageName);
            return new l7.o_2(resources, packageName);
        } catch (PackageManager.NameNotFoundException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Unable to get resources for ");
            sb.append(packageName);
            sb.append(", using local resources.");
            Log.w("OssLicenses", sb.toString());
            return new l7.o_2(activity.getResources(), activity.getPackageName());
        }
    }

    /**
     * Returns null, not an empty list, when map is empty. Otherwise it adds the current thread's
     * stack to the caller's map if missing, then builds one thread entry per map entry with name,
     * priority, id, daemon flag and state name.
     */
    public final ArrayList collectThreadStackTraces(ArrayList mechanismThreadIds, Map map, boolean ignoreCurrentThread) {
        Thread currentThread = Thread.currentThread();
        ArrayList threads;
        if (!map.isEmpty()) {
            threads = new ArrayList();
            if (!map.containsKey(currentThread)) {
                map.put(currentThread, currentThread.getStackTrace());
            }
            Iterator mapIt = map.entrySet().iterator();
            while (mapIt.hasNext()) {
                Map.Entry entry = (Map.Entry) mapIt.next();
                Thread key = (Thread) entry.getKey();
                // Example: with ignoreCurrentThread false the current thread is marked crashed,
                // and a thread with id 7 is also marked crashed when 7 is in mechanismThreadIds.
                boolean crashed = key == currentThread && !ignoreCurrentThread
                        || mechanismThreadIds != null && mechanismThreadIds.contains(key.getId());
                StackTraceElement[] stackTrace = (StackTraceElement[]) entry.getValue();
                Thread thread = (Thread) entry.getKey();
                y_2 sentryThread = new y_2();
                sentryThread.C = thread.getName();
                sentryThread.B = thread.getPriority();
                sentryThread.A = thread.getId();
                sentryThread.G = thread.isDaemon();
                sentryThread.D = thread.getState().name();
                sentryThread.E = crashed;
                List frames = ((t3) this.primary).b(stackTrace, false);
                // The stack trace is attached only when the options enable it and the hub returns
                // at least one frame.
                if (((r3_2) this.secondary).isAttachStacktrace() && frames != null && !frames.isEmpty()) {
                    x_2 sentryStackTrace = new x_2(frames);
                    sentryStackTrace.C = Boolean.TRUE;
                    sentryThread.I = sentryStackTrace;
                }
                threads.add(sentryThread);
            }
        } else {
            threads = null;
        }
        return threads;
    }

    /**
     * A created node goes into primary. Otherwise it goes into secondary only when primary's e
     * returns false for it.
     */
    public final void updateNodeRegistration(androidx.compose.ui.node.a_2 node, boolean created) {
        jg.c_2.u(node, "node");
        if (created) {
            ((d1_2) this.primary).b(node);
        } else if (!((d1_2) this.primary).e(node)) {
            ((d1_2) this.secondary).b(node);
        }
    }

    /**
     * A nested class is looked up by name in the member scope of its resolved outer class, which
     * recurses once per nesting level. A top-level class is looked up in the first package
     * fragment the provider returns for its parent name. Returns null when any step finds nothing.
     */
    public final lh.f_2 resolveClass(ai.g_2 javaClass) {
        rh.q_2 reflectClass = (rh.q_2) javaClass;
        ji.c_2 fqName = reflectClass.b();
        Class declaringClass = reflectClass.a.getDeclaringClass();
        lh.f_2 result = null;
        rh.q_2 outerClass = declaringClass != null ? new rh.q_2(declaringClass) : null;
        if (outerClass != null) {
            lh.f_2 outerDescriptor = resolveClass(outerClass);
            ti.p_2 memberScope = outerDescriptor != null ? outerDescriptor.a0() : null;
            lh.i_2 classifier = memberScope != null ? memberScope.b(reflectClass.d(), sh.d_2.FROM_JAVA_LOADER) : null;
            if (classifier instanceof lh.f_2) {
                result = (lh.f_2) classifier;
            }
            return result;
        }
        ji.c_2 parentName = fqName.e();
        xh.q_2 packageFragment = (xh.q_2) kg.u_2.X0(((wh.f_2) this.primary).c(parentName));
        if (packageFragment != null) {
            xh.v_2 packageScope = packageFragment.J.d;
            result = packageScope.v(reflectClass.d(), javaClass);
        }
        return result;
    }

    /**
     * Kind 7: an empty cache from version to status, plus the availability checker used on a cache
     * miss.
     */
    public SharedHelper(i7.f_2 availability) {
        this.kind = 7;
        this.primary = new SparseIntArray();
        u6.m_2.h(availability);
        this.secondary = availability;
    }

    /**
     * client.g runs before the version is read. SparseIntArray returns -1 for a missing key, so a
     * stored -1 counts as a miss.
     */
    public final int getCachedStatusCode(Context context, j7.b_2 client) {
        u6.m_2.h(context);
        u6.m_2.h(client);
        client.g();
        int version = client.i();
        int status = ((SparseIntArray) this.primary).get(version, -1);
        if (status == -1) {
            status = 0;
            int index = 0;
            // A newer cached version with status 0 also satisfies this one.
            while (true) {
                if (index >= ((SparseIntArray) this.primary).size()) {
                    status = -1;
                    break;
                }
                int keyAt = ((SparseIntArray) this.primary).keyAt(index);
                // Example: with cache {20:0}, a request for 15 gets status 0 without calling b;
                // with {20:2} it falls through to b.
                if (keyAt > version && ((SparseIntArray) this.primary).get(keyAt) == 0) {
                    break;
                }
                index++;
            }
            if (status == -1) {
                status = ((i7.f_2) this.secondary).b(version, context);
            }
            ((SparseIntArray) this.primary).put(version, status);
        }
        return status;
    }

    /**
     * Kind 17: primary starts empty and is filled by getOrCreate.
     */
    public SharedHelper(d.b_2 supplier) {
        this.kind = 17;
        this.primary = null;
        this.secondary = supplier;
    }

    public SharedHelper(wh.f_2 packageProvider) {
        io.sentry.android.core.internal.gestures.f_2 fallback = uh.j_2.w;
        this.kind = 18;
        this.primary = packageProvider;
        this.secondary = fallback;
    }

    /**
     * Kind 2: the two node holders used by hasEntries, removeNode and updateNodeRegistration.
     */
    public SharedHelper() {
        this.kind = 2;
        this.primary = new d1_2(0);
        this.secondary = new d1_2(0);
    }

}
