/*
 * Immutable row pairing a title resource id with a row kind; equality is by identity.
 */
package app.model;


public final class HeaderItem {

    public final int titleRes;
    public final RowKind kind;

    public HeaderItem(int titleRes, RowKind kind) {
        this.titleRes = titleRes;
        this.kind = kind;
    }

}
