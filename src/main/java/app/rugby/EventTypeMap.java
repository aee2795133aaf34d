/*
 * Gives each EventType constant a fixed number from 1 to 15, stored at that constant's ordinal, so
 * event types can be branched on by number. The table is built once when the class loads and is
 * read only through the public field.
 */
package app.rugby;

import com.cysanix.rugby.core.domain.EventType;

public abstract class EventTypeMap {
    /**
     * Slots for constants not listed below hold 0.
     */
    public static final int[] $SwitchMap$com$cysanix$rugby$core$domain$EventType;

    // Maps each EventType ordinal to its switch case index.
    static {
        int[] mapping = new int[EventType.values().length];
        try {
            // If a constant is missing at run time, the NoSuchFieldError is caught, so only that
            // assignment is skipped and the others still load. For example, PENALTY would simply
            // not receive 5.
            mapping[EventType.FIRST_HALF_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventType.FIRST_HALF_END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventType.SECOND_HALF_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventType.SECOND_HALF_END.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventType.PENALTY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventType.TRY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventType.CONVERSION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventType.DROP_GOAL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventType.MISSED_DROP_GOAL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventType.PENALTY_TRY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventType.YELLOW_CARD.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventType.RED_CARD.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventType.SUB_ON.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventType.SUB_OFF.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventType.SUB.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cysanix$rugby$core$domain$EventType = mapping;
    }
}
