/*
 * Two-argument coroutine body that, when run, calls q6.a_2.b with the captured cache and timestamp
 * and then q6.a_2.a with the same cache and b1.q_2.g. create copies both captured values into a
 * new instance for a new continuation, and invoke runs that instance straight away and returns
 * jg.z_2.a.
 */
package app.main;

import com.google.android.gms.internal.measurement.l3_2;

public final class CacheClearJob extends pg.i_2 implements wg.n_2 {
    public final q6.a_2 $cache;
    public final long $timestamp;

    public CacheClearJob(q6.a_2 cache, long timestamp, ng.e_2 continuation) {
        super(2, continuation);
        this.$cache = cache;
        this.$timestamp = timestamp;
    }

    @Override
    public final ng.e_2 create(Object obj, ng.e_2 continuation) {
        return new CacheClearJob(this.$cache, this.$timestamp, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CacheClearJob job = (CacheClearJob) create((mj.c0_2) scope, (ng.e_2) continuation);
        jg.z_2 unit = jg.z_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        og.a_2 suspended = og.a_2.COROUTINE_SUSPENDED;
        l3_2.c1(obj);
        q6.a_2.b(this.$cache, this.$timestamp);
        q6.a_2.a(this.$cache, b1.q_2.g);
        return jg.z_2.a;
    }
}
