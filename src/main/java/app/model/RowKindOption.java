/*
 * Twelve RowKind instances are created once in the static initializer. They have no fields of
 * their own here, so they are told apart only as distinct objects.
 */
package app.model;

public final class RowKindOption extends RowKind {

    /**
     * The public constructor lets code create instances beyond the twelve constants, and each one
     * is a separate object.
     */
    public RowKindOption() {
    }

    public static final RowKindOption VARIANT_A;
    public static final RowKindOption VARIANT_B;
    public static final RowKindOption VARIANT_C;
    public static final RowKindOption VARIANT_D;
    public static final RowKindOption VARIANT_E;
    public static final RowKindOption VARIANT_F;
    public static final RowKindOption VARIANT_G;
    public static final RowKindOption VARIANT_H;
    public static final RowKindOption VARIANT_I;
    public static final RowKindOption VARIANT_J;
    public static final RowKindOption VARIANT_K;
    public static final RowKindOption VARIANT_L;

    static {
        // Every constant is built when the class initializes, so all twelve exist before any of
        // them is read from outside.
        VARIANT_A = new RowKindOption();
        VARIANT_B = new RowKindOption();
        VARIANT_C = new RowKindOption();
        VARIANT_D = new RowKindOption();
        VARIANT_E = new RowKindOption();
        VARIANT_F = new RowKindOption();
        VARIANT_G = new RowKindOption();
        VARIANT_H = new RowKindOption();
        VARIANT_I = new RowKindOption();
        VARIANT_J = new RowKindOption();
        VARIANT_K = new RowKindOption();
        VARIANT_L = new RowKindOption();
    }

}
