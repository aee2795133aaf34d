/*
 * Immutable name and value pair; the constructor checks only name, not value.
 */
package app.work.store;

public final class NamedString {
    public final String name;
    public final String value;

    public NamedString(String name, String value) {
        jg.c_2.u(name, "name");
        this.name = name;
        this.value = value;
    }
}
