package app.markdown;

/**
 * An oddRowBackground or borderColor of 0 and a borderWidth of -1 make TableSpan derive the value
 * from the paint.
 */
public final class TableTheme {
    public int cellPadding;
    public int borderColor;
    public int borderWidth;
    public int oddRowBackground;
    public int evenRowBackground;
    public int headerBackground;
}
