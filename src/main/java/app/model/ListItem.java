/*
 * Abstract base whose subclasses report a single integer view type.
 */
package app.model;

public abstract class ListItem {
    public abstract int getViewType();
}
