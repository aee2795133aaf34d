package app.model;

import com.cysanix.rugby.leinster.R;

import core.Checks;

public final class SettingsItem extends Checks {

    public final int titleRes;
    public final RowKind kind;

    /**
     * Takes no arguments: every instance has the same title and kind VARIANT_C.
     */
    public SettingsItem() {
        this.titleRes = R.string.more_settings;
        this.kind = RowKindOption.VARIANT_C;
    }

}
