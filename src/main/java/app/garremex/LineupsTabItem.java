/*
 * Base for lineup tabs; the label resource id is returned as the view type.
 */
package app.garremex;

import app.model.ListItem;

public abstract class LineupsTabItem extends ListItem {

    public final int labelRes;

    public LineupsTabItem(int labelRes) {
        this.labelRes = labelRes;
    }

    @Override
    public final int getViewType() {
        return this.labelRes;
    }
}
