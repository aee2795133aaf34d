/*
 * Fixed row whose title is the more-settings string resource and whose kind is always VARIANT_C.
 */
package app.model;

import com.cysanix.rugby.leinster.R;


public final class SettingsItem {

    public final int titleRes;
    public final RowKind kind;

    public SettingsItem() {
        this.titleRes = R.string.more_settings;
        this.kind = RowKindOption.VARIANT_C;
    }

}
