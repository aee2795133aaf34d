/*
 * Holds one table cell: an alignment code and its styled text. TableSpan maps code 1 to centered,
 * 2 to opposite and any other value to normal alignment.
 */
package app.markdown;

import text.render.SpannableBuilder;

public final class Cell {
    public final int alignment;
    public final CharSequence text;

    public Cell(int alignment, SpannableBuilder text) {
        this.alignment = alignment;
        this.text = text;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Cell{alignment=");
        sb.append(this.alignment);
        sb.append(", text=");
        sb.append(this.text);
        sb.append('}');
        return sb.toString();
    }
}
