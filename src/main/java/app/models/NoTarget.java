package app.models;

public final class NoTarget extends Target {
    /**
     * Single shared instance. With no equals override, comparisons are by identity.
     */
    public static final NoTarget instance = new NoTarget();
}
