/*
 * Builds a lookup table, indexed by a CommentaryType constant's ordinal, that gives each
 * commentary type a fixed number from 1 to 20 so code can branch on it by number. The table is
 * filled once when the class loads and is then only read through the public field.
 */
package app.rugby;

import com.cysanix.rugby.core.domain.CommentaryType;

public abstract class CommentaryTypeMap {
    /**
     * Has one slot per CommentaryType constant, and any constant not assigned below keeps 0, which
     * matches none of the numbers 1 to 20.
     */
    public static final int[] $SwitchMap$com$cysanix$rugby$core$domain$CommentaryType;

    // Maps each CommentaryType ordinal to its switch case index.
    static {
        // The array is sized from values() when the class loads, so every ordinal read below is in
        // range even if constants are added.
        int[] mapping = new int[CommentaryType.values().length];
        try {
            // Each assignment has its own try, so a constant missing from the enum at run time
            // throws NoSuchFieldError that skips only that assignment and the rest still load. For
            // example, TRY's ordinal slot gets 5.
            mapping[CommentaryType.START_OF_FIRST_HALF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentaryType.START_OF_SECOND_HALF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentaryType.END_OF_FIRST_HALF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentaryType.END_OF_SECOND_HALF.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentaryType.TRY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentaryType.TRY_PASSING_MOVE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentaryType.TRY_INDIVIDUAL_EFFORT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentaryType.TRY_KICK_FROM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentaryType.TRY_ROLLING_MAUL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentaryType.TRY_CLOSE_RANGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentaryType.TRY_INTERCEPTION.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentaryType.CONVERSION_KICKED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentaryType.DROP_GOAL_KICKED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentaryType.PENALTY_GOAL_KICKED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentaryType.PENALTY_TRY.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentaryType.YELLOW_CARD.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentaryType.RED_CARD.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentaryType.SUB_ON.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentaryType.SUB_OFF.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentaryType.SUB.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        // The field is set only after every entry is written, and it is assigned exactly once.
        $SwitchMap$com$cysanix$rugby$core$domain$CommentaryType = mapping;
    }
}
