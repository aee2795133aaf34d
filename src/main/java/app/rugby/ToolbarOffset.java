/*
 * Tracks a toolbar's scroll as a whole-pixel offset between -100 and 0 plus a fractional
 * remainder. It publishes a boolean state that is true while the offset is at or above -10.
 */
package app.rugby;

import androidx.compose.runtime.MutableState;
import l0.u3_2;
import l5.f_2;

public final class ToolbarOffset {
    public float fractionalOffset;
    public int pixelOffset;
    public final MutableState<Boolean> collapsedStateRef;
    public final MutableState collapsedState;

    public ToolbarOffset(boolean collapsed) {
        this.collapsedState = f_2.g0(collapsed, u3_2.a);

        this.collapsedStateRef = collapsedState;
    }

    public final float scrollBy(float delta) {
        float newDelta = 0.0F;
        if (delta < 0.0F) {
            // The clamp keeps the offset from passing -100. For example, offset -95 and delta -20
            // give max(-5, -20) = -5.
            newDelta = Math.max((float) -100 - pixelOffset, delta);
        } else {
            // The clamp keeps the offset from passing 0. For example, offset -5 and delta 20 give
            // min(5, 20) = 5.
            newDelta = Math.min((float) 0 - pixelOffset, delta);
        }

        float newFractionalOffsetDelta = fractionalOffset + newDelta;
        boolean isChanged = Math.abs(newFractionalOffsetDelta) > 0.0F;
        if (isChanged) {
            // Only whole pixels are applied, and the fraction carries over. For example, remainder
            // 0.3 plus delta -1.6 gives -1.3, which moves the offset by -1 and leaves -0.3.
            pixelOffset = pixelOffset + (int) newFractionalOffsetDelta;

            collapsedState.setValue(pixelOffset >= -10);

            fractionalOffset = newFractionalOffsetDelta - (int) newFractionalOffsetDelta;
        }

        // Returns the clamped amount actually consumed, not the delta that was requested.
        return newDelta;
    }
}
