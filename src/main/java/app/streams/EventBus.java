package app.streams;

import mj.l0_2;

import pj.o0_2;
import pj.t0_2;
import pj.u0_2;

public abstract class EventBus {
    public static final rj.e_2 defaultState = t7.h_2.a(l0_2.a);
    /**
     * These are static, so every caller shares one flow and one default state.
     */
    public static final t0_2 eventFlow = u0_2.a(0, 0, null, 7);
    // Read-only view of eventFlow
    public static final o0_2 eventSender = new o0_2(EventBus.eventFlow);
}
