/*
 * Read-only view of a cookie: its expiry, name, Target scope and value.
 */
package app.models;

public interface Cookie {
    String getExpiry();

    String getName();

    Target getType();

    Object getValue();
}
