package com.google.android.gms.internal.measurement;

import com.cysanix.bridge.core.domain.models.BridgeSource;
import com.cysanix.bridge.core.domain.models.LinkedIdsParam;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The app's helpers under this name (a mixed bag): only the members called, one line each. */
public final class l3_2 {
    /** The Authorization header value for a token. */
    public static String u0(String token) { return "Bearer " + token; }
    /** Parses a Bridge date such as 2024-05-01T18:30:00.000Z (the offset is not applied). */
    public static LocalDateTime t0(String date) { return LocalDateTime.parse(date, DateTimeFormatter.ISO_DATE_TIME); }
    /** Rethrows the failure a suspend state machine resumed with. */
    public static void c1(Object result) { kotlin.ResultKt.throwOnFailure(result); }
    /** Linked ids grouped by source system; sources without a system or an id are left out. */
    public static LinkedIdsParam f1(List<? extends BridgeSource> sources) { Map<String, List<String>> data = new LinkedHashMap<>(); for (BridgeSource s : sources) { if (s.getSourceSystem() != null && s.getSourceSystemId() != null) data.computeIfAbsent(s.getSourceSystem(), k -> new java.util.ArrayList<>()).add(s.getSourceSystemId()); } return new LinkedIdsParam(data, null); }

    /** The main thread, once looked up (Hilt's ThreadUtil). */
    public static volatile Thread c;

    /** Preconditions.checkNotNullFromProvides. */
    public static Object P(Object value) {
        if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
