/*
 * Copies the style's link colour, converted by `androidx.compose.ui.graphics.a_2.l`, into the
 * markdown theme's field a.
 */
package app.content.blocks;

public final class TextBlockStylePlugin extends uf.a_2 {

    public final TextBlockStyle style;

    public TextBlockStylePlugin(TextBlockStyle textBlockStyle) {
        this.style = textBlockStyle;
    }

    @Override
    public final void g(vf.e_2 theme) {
        theme.a = androidx.compose.ui.graphics.a_2.l(style.linkColor);
    }
}
