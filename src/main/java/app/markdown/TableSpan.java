/*
 * Draws one markdown table row in place of its text. Each cell becomes a StaticLayout in an
 * equal-width column, drawn over a row background with borders. draw takes the available width
 * from a LayoutRefSpan, else from a TextViewRefSpan's view minus padding, else from the canvas. It
 * rebuilds the layouts only when that width changes. getSize reports the tallest layout plus
 * padding as the line height, and returns the width from the last draw. When draw finds a tallest
 * cell different from the one getSize recorded, it reposts the scheduler's task, so measuring and
 * drawing settle over later passes.
 */
package app.markdown;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.widget.TextView;

import app.ui.compose.BridgeUiUtils;

import colors.ColorHelper;

import java.util.ArrayList;
import java.util.List;

import scheduling.RedrawScheduler;

import spans.LayoutRefSpan;
import spans.TextViewRefSpan;

import tasklist.TaskSpan;

public final class TableSpan extends ReplacementSpan {
    /**
     * Supplies padding, colors and border width; a color of 0 means derive it from the text paint.
     */
    public final TableTheme theme;
    /**
     * One entry per column; the column count is this list's size.
     */
    public final List cells;
    /**
     * Parallel to cells, filled in draw and read by getSize to find the row height.
     */
    public final ArrayList layouts;
    public final TextPaint textPaint;
    public final boolean header;
    public final boolean odd;
    /**
     * Reused for every rectangle this span draws.
     */
    public final Rect rect = new Rect();
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final Paint paint = new Paint(1);
    /**
     * Set by TablesPlugin after the text is set and cleared before new text replaces it; while
     * null, no relayout is posted.
     */
    public RedrawScheduler redrawCallback;
    /**
     * Width used for the current layouts; it stays 0 until the first draw, so getSize returns 0
     * before then.
     */
    public int tableWidth;
    /**
     * Tallest cell layout recorded by getSize, compared in draw to detect a height change.
     */
    public int maxCellHeight;

    public TableSpan(TableTheme tableTheme, List cells, boolean header, boolean odd) {
        this.theme = tableTheme;
        this.cells = cells;
        this.layouts = new ArrayList<>(cells.size());
        this.textPaint = new TextPaint();
        this.header = header;
        this.odd = odd;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int width;
        // The width source falls back in order: layout width, then view content width, then canvas
        // width.
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            LayoutRefSpan[] layoutSpans = spanned.getSpans(0, spanned.length(), LayoutRefSpan.class);
            Layout wrapLayout;
            if (layoutSpans != null && layoutSpans.length > 0) {
                wrapLayout = (Layout) layoutSpans[0].layoutRef.get();
            } else {
                wrapLayout = null;
            }
            if (wrapLayout != null) {
                width = wrapLayout.getWidth();
            } else {
                TextViewRefSpan[] viewSpans = spanned.getSpans(0, spanned.length(), TextViewRefSpan.class);
                View textView;
                if (viewSpans != null && viewSpans.length > 0) {
                    textView = (TextView) viewSpans[0].viewRef.get();
                } else {
                    textView = null;
                }
                if (textView != null) {
                    // The view's padding is subtracted so the table fits inside its content area.
                    width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                } else {
                    width = canvas.getWidth();
                }
            }
        } else {
            width = canvas.getWidth();
        }
        int previousWidth = this.tableWidth;
        ArrayList layouts = this.layouts;
        boolean header = this.header;
        TableTheme tableTheme = this.theme;
        // Cell layouts are rebuilt only when the available width changes.
        if (previousWidth != width) {
            this.tableWidth = width;
            TextPaint textPaint = this.textPaint;
            if (paint instanceof TextPaint) {
                textPaint.set((TextPaint) paint);
            } else {
                textPaint.set(paint);
            }
            // Header rows use fake bold on the copied paint, leaving the caller's paint unchanged.
            textPaint.setFakeBoldText(header);
            List cells = this.cells;
            int columnCount = cells.size();
            int doublePadding = tableTheme.cellPadding * 2;
            // Each layout gets the column width minus padding on both sides; for example, width
            // 600, 3 columns and padding 8 give 600 / 3 - 16 = 184.
            int cellWidth = this.tableWidth / columnCount - doublePadding;
            layouts.clear();
            int cellCount = cells.size();
            for (int index = 0; index < cellCount; index++) {
                Cell cell = (Cell) cells.get(index);
                CharSequence text = cell.text;
                Spannable spannable;
                if (text instanceof Spannable) {
                    spannable = (Spannable) text;
                } else {
                    spannable = new SpannableString(cell.text);
                }
                int alignment = cell.alignment;
                StaticLayout staticLayout = new StaticLayout(spannable, textPaint, cellWidth,
                        alignment != 1 ? alignment != 2 ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE
                        : Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
                // Any earlier LayoutRefSpan is removed so only the current layout is referenced.
                // Flag 18 is SPAN_INCLUSIVE_INCLUSIVE.
                LayoutRefSpan[] oldSpans = spannable.getSpans(0, spannable.length(), LayoutRefSpan.class);
                if (oldSpans != null) {
                    for (LayoutRefSpan oldSpan : oldSpans) {
                        spannable.removeSpan(oldSpan);
                    }
                }
                spannable.setSpan(new LayoutRefSpan(staticLayout), 0, spannable.length(), 18);
                TaskSpan[] taskSpans = spannable.getSpans(0, spannable.length(), TaskSpan.class);
                if (taskSpans != null && taskSpans.length > 0 && taskSpans.length > 0) {
                    TaskSpan taskSpan = taskSpans[0];
                }
                // The list was cleared above, so inserting at index keeps layouts in cell order.
                layouts.add(index, staticLayout);
            }
        }
        int padding = tableTheme.cellPadding;
        int size = layouts.size();
        // Columns are spaced by the full column width; the padding is applied later as a
        // translation inside each column.
        int columnWidth = this.tableWidth / size;
        Paint rectPaint = this.paint;
        if (header) {
            rectPaint.setColor(tableTheme.headerBackground);
            rectPaint.setStyle(Paint.Style.FILL);
        } else if (this.odd) {
            int oddBackground = tableTheme.oddRowBackground;
            // With no odd-row color set, the fill is the current color of this span's paint at
            // alpha 22.
            rectPaint.setColor(oddBackground == 0 ? ColorHelper.withAlpha(rectPaint.getColor(), 22) : oddBackground);
            rectPaint.setStyle(Paint.Style.FILL);
        } else {
            rectPaint.setColor(tableTheme.evenRowBackground);
            rectPaint.setStyle(Paint.Style.FILL);
        }
        int color = rectPaint.getColor();
        Rect cellRect = this.rect;
        // A fully transparent color skips the background fill.
        if (color != 0) {
            int save = canvas.save();
            try {
                cellRect.set(0, 0, this.tableWidth, bottom - top);
                canvas.translate(x, top);
                canvas.drawRect(cellRect, rectPaint);
            } finally {
                canvas.restoreToCount(save);
            }
        }
        // The paint is reset from the text paint, so a default border color is the text color at
        // alpha 75.
        rectPaint.set(paint);
        int borderColor = tableTheme.borderColor;
        rectPaint.setColor(borderColor == 0 ? ColorHelper.withAlpha(rectPaint.getColor(), 75) : borderColor);
        rectPaint.setStyle(Paint.Style.FILL);
        int strokeWidth = tableTheme.borderWidth;
        // A border width of -1 means the paint's stroke width rounded to the nearest pixel; for
        // example, 1.4 gives (int) 1.9 = 1.
        if (strokeWidth == -1) {
            strokeWidth = (int) (rectPaint.getStrokeWidth() + 0.5f);
        }
        boolean drawBorder = strokeWidth > 0;
        int rowHeight = bottom - top;
        // Cells are shifted down by a quarter of the spare height; for example, row height 100 and
        // tallest cell 60 give 10.
        int verticalOffset = (rowHeight - this.maxCellHeight) / 4;
        boolean drawTop;
        if (drawBorder) {
            TableBlockSpan[] blockSpans = ((Spanned) charSequence).getSpans(start, end, TableBlockSpan.class);
            // The top border is drawn only for the first row of the table.
            if (blockSpans != null && blockSpans.length > 0 && BridgeUiUtils.hasSpanStartAt(charSequence, blockSpans[0], start)) {
                cellRect.set((int) x, top, this.tableWidth, top + strokeWidth);
                canvas.drawRect(cellRect, rectPaint);
                drawTop = true;
            } else {
                drawTop = false;
            }
            // Every row draws its bottom border, so the lines between rows are not doubled.
            cellRect.set((int) x, bottom - strokeWidth, this.tableWidth, bottom);
            canvas.drawRect(cellRect, rectPaint);
        } else {
            drawTop = false;
        }
        // Inner vertical borders straddle the column boundary; for example, stroke 3 gives middle
        // 1 and a bar from -1 to 1.
        int middle = strokeWidth / 2;
        // Vertical borders start below a top border if one was drawn, and stop above the bottom
        // border.
        int innerTop = drawTop ? strokeWidth : 0;
        int innerBottom = rowHeight - strokeWidth;
        int maxHeight = 0;
        for (int index = 0; index < size; index++) {
            Layout layout = (Layout) layouts.get(index);
            int save = canvas.save();
            float left = index * columnWidth + x;
            float translateTop = top;
            try {
                canvas.translate(left, translateTop);
                if (drawBorder) {
                    // The first column's left border lies fully inside the row; the last column
                    // also gets a right border at its far edge.
                    if (index == 0) {
                        cellRect.set(0, innerTop, strokeWidth, innerBottom);
                    } else {
                        cellRect.set(-middle, innerTop, middle, innerBottom);
                    }
                    canvas.drawRect(cellRect, rectPaint);
                    if (index == size - 1) {
                        cellRect.set(columnWidth - strokeWidth, innerTop, columnWidth, innerBottom);
                        canvas.drawRect(cellRect, rectPaint);
                    }
                }
                canvas.translate(padding, padding + verticalOffset);
                layout.draw(canvas);
                if (layout.getHeight() > maxHeight) {
                    maxHeight = layout.getHeight();
                }
            } finally {
                canvas.restoreToCount(save);
            }
        }
        // A changed cell height needs a new measure pass of the text view.
        if (this.maxCellHeight != maxHeight) {
            RedrawScheduler scheduler = this.redrawCallback;
            if (scheduler != null) {
                ((TextView) scheduler.view).removeCallbacks((Runnable) scheduler.task);
                ((TextView) scheduler.view).post((Runnable) scheduler.task);
            }
        }
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        ArrayList layouts = this.layouts;
        // Before the first draw there are no layouts, so the font metrics stay as given.
        if (layouts.size() > 0 && fontMetricsInt != null) {
            int maxHeight = 0;
            for (Layout layout : (ArrayList<Layout>) layouts) {
                int height = layout.getHeight();
                if (height > maxHeight) {
                    maxHeight = height;
                }
            }
            this.maxCellHeight = maxHeight;
            // Ascent is negative and descent 0, so the line height equals the padded cell height;
            // for example, padding 8 and tallest cell 40 give ascent -56.
            int ascent = fontMetricsInt.ascent = -(this.theme.cellPadding * 2 + maxHeight);
            fontMetricsInt.descent = 0;
            fontMetricsInt.top = ascent;
            fontMetricsInt.bottom = 0;
        }
        return this.tableWidth;
    }
}
