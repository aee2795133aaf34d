/*
 * One NodeRenderer class whose type code picks its behavior: 0 cell, 1 row, 2 head, 3 body, 4
 * table, and any other code plain text with linkify. A cell renders its children into the
 * renderer's shared builder. It then moves that text, and the spans lying wholly inside it, into a
 * Cell added to the TableState, and removes them from the builder so TableState.visitRow can
 * assemble the row. The table case wraps all its output in one TableBlockSpan, which TableSpan
 * checks to tell which row comes first. The text case appends the literal and adds link spans
 * found by each linkify helper.
 */
package app.markdown;

import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;

import androidx.work.g_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import linkifyplugin.LinkProps;
import linkifyplugin.LinkifyPlugin;

import nodes.LinkNode;
import nodes.MarkdownNode;
import nodes.TextNode;

import spanfactory.LinkSpanFactory;

import tablenodes.CellAlignment;
import tablenodes.TableBodyNode;
import tablenodes.TableCellNode;
import tablenodes.TableHeadNode;
import tablenodes.TableNode;
import tablenodes.TableRowNode;

import tables.TableState;

import text.linkify.LinkifyHelper;

import text.render.MarkdownRenderer;
import text.render.NodeRenderer;
import text.render.RenderConfig;
import text.render.RenderProp;
import text.render.RenderVisitor;
import text.render.SpanBuilder;
import text.render.SpanEntry;
import text.render.SpanFactory;
import text.render.SpannableBuilder;

public final class TableVisitor implements NodeRenderer {
    /**
     * Chooses the branch in visit; target is a TableState for codes 0 to 4 and a LinkifyPlugin for
     * any other.
     */
    public final int type;
    public final Object target;

    public TableVisitor(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void visit(RenderVisitor visitor, MarkdownNode node) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                int alignment = 0;
                TableCellNode cell = (TableCellNode) node;
                MarkdownRenderer renderer = (MarkdownRenderer) visitor;
                // The builder length before the children render marks where this cell's text
                // starts.
                int start = renderer.getLength();
                renderer.visitChildren(cell);
                TableState state = (TableState) target;
                // The cell list is created on demand when the state has none.
                if ((List) state.cells == null) {
                    state.cells = new ArrayList<>(2);
                }
                List list = (List) state.cells;
                CellAlignment cellAlignment = cell.alignment;
                // Ordinal 1 becomes code 1 and ordinal 2 becomes code 2; a null or any other
                // alignment leaves code 0.
                if (cellAlignment != null) {
                    int ordinal = cellAlignment.ordinal();
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            alignment = 2;
                        }
                    } else {
                        alignment = 1;
                    }
                }
                SpanBuilder spanBuilder = renderer.builder;
                StringBuilder text = spanBuilder.text;
                int length = text.length();
                CharSequence subSequence = text.subSequence(start, length);
                SpannableBuilder builder = new SpannableBuilder(subSequence);
                // Move the spans that lie inside this cell from the shared builder to the cell text.
                Iterator iterator = spanBuilder.spans.iterator();
                while (iterator.hasNext()) {
                    SpanEntry entry = (SpanEntry) iterator.next();
                    // A null entry ends the scan early.
                    if (entry == null) {
                        break;
                    }
                    int spanStart = entry.start;
                    if (spanStart >= start) {
                        int spanEnd = entry.end;
                        if (spanEnd <= length) {
                            // Span offsets are rebased to the cell text: a span at 12..15 with
                            // start 10 becomes 2..5. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. Spans
                            // crossing the cell bounds stay in the builder.
                            builder.setSpan(entry.span, spanStart - start, spanEnd - start, 33);
                            iterator.remove();
                        }
                    }
                }
                // The cell text is cut from the shared builder so it is not emitted inline as
                // well.
                text.replace(start, length, "");
                list.add(new Cell(alignment, builder));
                // The header flag follows the latest cell rendered.
                state.header = cell.header;
                return;
            }
            case 1: {
                TableRowNode tableRow = (TableRowNode) node;
                TableState.visitRow((TableState) target, visitor, tableRow);
                return;
            }
            case 2: {
                TableHeadNode tableHead = (TableHeadNode) node;
                TableState.visitRow((TableState) target, visitor, tableHead);
                return;
            }
            case 3: {
                TableBodyNode body = (TableBodyNode) node;
                ((MarkdownRenderer) visitor).visitChildren(body);
                ((TableState) target).rowCount = 0;
                return;
            }
            case 4: {
                TableNode table = (TableNode) node;
                MarkdownRenderer renderer = (MarkdownRenderer) visitor;
                // Any open block is closed before the start is recorded, so the table span begins
                // on a fresh block.
                renderer.closeBlock();
                int start = renderer.getLength();
                renderer.visitChildren(table);
                TableBlockSpan blockSpan = new TableBlockSpan();
                SpanBuilder spanBuilder = renderer.builder;
                int length = spanBuilder.text.length();
                int length2 = spanBuilder.text.length();
                // The span is applied only when the table produced text and the range is in
                // bounds.
                if (length > start && start >= 0 && length <= length2) {
                    SpanBuilder.applySpan(spanBuilder, blockSpan, start, length);
                }
                renderer.visitBlock(table);
                return;
            }
            default: {
                String literal = ((TextNode) node).literal;
                MarkdownRenderer renderer = (MarkdownRenderer) visitor;
                renderer.builder.text.append(literal);
                LinkifyPlugin plugin = (LinkifyPlugin) target;
                if (!plugin.helpers.isEmpty()) {
                    // The offset is where the literal begins in the builder; for example, a length
                    // of 59 after appending a 9-character literal gives 50.
                    int offset = renderer.getLength() - literal.length();
                    for (LinkifyHelper linkifyHelper : (ArrayList<LinkifyHelper>) plugin.helpers) {
                        linkifyHelper.getClass();
                        RenderConfig config = renderer.config;
                        SpanFactory handler = (SpanFactory) config.spanFactories.factories.get(LinkNode.class);
                        // A helper is skipped when no span factory is registered for LinkNode.
                        if (handler == null) {
                            continue;
                        }
                        SpannableStringBuilder linkText = new SpannableStringBuilder(literal);
                        if (linkifyHelper.addLinks(linkText, linkifyHelper.mask)) {
                            URLSpan[] spans = linkText.getSpans(0, linkText.length(), URLSpan.class);
                            if (spans != null && spans.length > 0) {
                                for (URLSpan span : spans) {
                                    RenderProp destination = LinkProps.DESTINATION;
                                    String url = span.getURL();
                                    g_2 props = renderer.props;
                                    // The shared render props get each URL as the link destination
                                    // just before its span is created.
                                    destination.set(props, url);
                                    Object linkSpan = ((LinkSpanFactory) handler).createSpan(config, props);
                                    // Link positions found in the literal alone are shifted by the
                                    // offset into builder positions.
                                    int spanStart = linkText.getSpanStart(span) + offset;
                                    int spanEnd = linkText.getSpanEnd(span) + offset;
                                    SpanBuilder spanBuilder = renderer.builder;
                                    int length = spanBuilder.text.length();
                                    if (spanEnd > spanStart && spanStart >= 0 && spanEnd <= length) {
                                        SpanBuilder.applySpan(spanBuilder, linkSpan, spanStart, spanEnd);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
