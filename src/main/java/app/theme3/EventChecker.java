/*
 * Global event-checking state plus a validate hook. A static validator function judges each event,
 * and an event it rejects produces a verbose log entry. Every field is static, so all callers
 * share one validator and one set of settings.
 */
package app.theme3;

import java.util.ArrayList;

import app.events2.AppEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import logging.LogTree;
import logging.Logger;

public abstract class EventChecker {
    public static ArrayList pendingEvents;
    public static Function1 validator = FalseResultLambda.INSTANCE;
    public static boolean enabled = false;
    public static String screenName = null;
    public static String category = null;
    public static String action = null;
    public static String label = null;

    public static void validate(AppEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The validator must return a Boolean; any other result fails the cast and throws here.
        if (!((Boolean) validator.invoke(event)).booleanValue()) {
            event.toString();
            Object[] objArr = new Object[0];
            Logger.INSTANCE.getClass();
            LogTree.verbose(objArr);
        }
    }
}
