/*
 * Holds the button, image background and icon styles, each in its own mutable state with
 * structural equality. UpdaterImageBackground and UpdaterImageIcon read the latter two through
 * getValue when their style argument is defaulted.
 */
package app.theme;

import l0.MutableState;
import l0.StructuralEqualityPolicy;

import app.work.store.ComposeFlags;

public final class UpdaterStyles {
    public final MutableState buttonStyle;
    public final MutableState imageBackgroundStyle;
    public final MutableState iconStyle;

    public UpdaterStyles(UpdaterButtonStyle updaterButtonStyle, UpdaterImageBackgroundStyle imageBackgroundStyle, UpdaterImageIconStyle updaterImageIconStyle) {
        this.buttonStyle = ComposeFlags.mutableStateOf(updaterButtonStyle, StructuralEqualityPolicy.INSTANCE);
        this.imageBackgroundStyle = ComposeFlags.mutableStateOf(imageBackgroundStyle, StructuralEqualityPolicy.INSTANCE);
        this.iconStyle = ComposeFlags.mutableStateOf(updaterImageIconStyle, StructuralEqualityPolicy.INSTANCE);
    }
}
