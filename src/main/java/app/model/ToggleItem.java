/*
 * Immutable row that pairs a title resource id and a row kind with an enabled flag.
 */
package app.model;


public final class ToggleItem {

    public final int titleRes;
    public final RowKind kind;
    public final boolean isEnabled;

    public ToggleItem(int titleRes, RowKind kind, boolean isEnabled) {
        this.titleRes = titleRes;
        this.kind = kind;
        this.isEnabled = isEnabled;
    }

}
