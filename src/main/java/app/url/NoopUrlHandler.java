/*
 * Single shared UrlHandler instance that adds no behavior of its own.
 */
package app.url;

public final class NoopUrlHandler implements UrlHandler {
    public static final NoopUrlHandler INSTANCE = new NoopUrlHandler();
}
