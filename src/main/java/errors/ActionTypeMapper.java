/*
 * Switch table for ActionType. Its size matches the enum's value count, slot 30 is set to case 1
 * while Continue is referenced, and a NoSuchFieldError leaves that slot at zero.
 */
package errors;

import actions.ActionType;

public abstract class ActionTypeMapper {
    public static final int[] $SwitchMap$actions$ActionType;

    static {
        int[] iArr = new int[ActionType.values().length];
        try {
            ActionType actionType = ActionType.Continue;
            iArr[30] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$actions$ActionType = iArr;
    }
}
