/*
 * Adds markdown table support: it registers the table block parser, maps the five table node types
 * to TableVisitor instances that share one TableState, and manages each TableSpan's redraw
 * scheduler around text changes. beforeSetText detaches the scheduler from the spans of the
 * outgoing text. afterSetText adds an attach listener once per view, tracked by a view tag, and
 * gives every TableSpan in the new text one shared RedrawScheduler. reset clears the shared state
 * between renders.
 */
package app.markdown;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import com.cysanix.rugby.leinster.R;

import extensions.ParserExtension;

import java.util.Collections;
import java.util.List;

import listeners.ViewAttachListener;

import parsing.ParserBuilder;

import scheduling.RedrawScheduler;

import tablenodes.TableBodyNode;
import tablenodes.TableCellNode;
import tablenodes.TableHeadNode;
import tablenodes.TableNode;
import tablenodes.TableRowNode;
import tablenodes.TableSyntax;

import tableparsing.TableParserFactory;

import tables.TableState;

import text.render.HandlerRegistry;
import text.render.RenderPlugin;

public final class TablesPlugin extends RenderPlugin {
    /**
     * Shared by all the registered visitors, so cell lists and header flags carry across node
     * visits until reset.
     */
    public final TableState tableState;

    public TablesPlugin(TableTheme theme) {
        this.tableState = new TableState(theme);
    }

    @Override
    public final void configureParser(ParserBuilder builder) {
        Iterable iterable = Collections.singleton(new TableSyntax());
        if (iterable == null) {
            throw new NullPointerException("extensions must not be null");
        }
        // Each TableSyntax extension adds a TableParserFactory to the parser's block parser
        // factories.
        for (ParserExtension extension : (Iterable<ParserExtension>) iterable) {
            if (extension instanceof TableSyntax) {
                ((TableSyntax) extension).getClass();
                TableParserFactory parserFactory = new TableParserFactory();
                ((List) builder.blockParserFactories).add(parserFactory);
            }
        }
    }

    @Override
    public final void configureHandlers(HandlerRegistry registry) {
        TableState table = this.tableState;
        table.getClass();
        // The second argument picks the matching branch in TableVisitor.visit.
        registry.register(TableNode.class, new TableVisitor(table, 4));
        registry.register(TableBodyNode.class, new TableVisitor(table, 3));
        registry.register(TableHeadNode.class, new TableVisitor(table, 2));
        registry.register(TableRowNode.class, new TableVisitor(table, 1));
        registry.register(TableCellNode.class, new TableVisitor(table, 0));
    }

    @Override
    public final void afterSetText(TextView textView) {
        Spanned spanned;
        TableSpan[] tableSpans;
        CharSequence text = textView.getText();
        // Empty or unstyled text has no table spans to wire up.
        if (!TextUtils.isEmpty(text) && (text instanceof Spanned)) {
            spanned = (Spanned) text;
        } else {
            spanned = null;
        }
        if (spanned == null) {
            tableSpans = null;
        } else {
            tableSpans = spanned.getSpans(0, text.length(), TableSpan.class);
        }
        if (tableSpans != null && tableSpans.length > 0) {
            // The view tag records the listener, so repeated setText calls do not add it twice.
            if (textView.getTag(R.id.markwon_tables_scheduler) == null) {
                ViewAttachListener listener = new ViewAttachListener(textView, 7);
                textView.addOnAttachStateChangeListener(listener);
                textView.setTag(R.id.markwon_tables_scheduler, listener);
            }
            // A single scheduler serves all table spans of this text, so their relayout requests
            // go to one view.
            RedrawScheduler scheduler = new RedrawScheduler(textView, 15);
            for (TableSpan tableSpan : tableSpans) {
                tableSpan.redrawCallback = scheduler;
            }
        }
    }

    @Override
    public final void beforeSetText(TextView textView, SpannableStringBuilder builder) {
        Spanned spanned2;
        TableSpan[] tableSpanArr;
        CharSequence text = textView.getText();
        if (!TextUtils.isEmpty(text) && (text instanceof Spanned)) {
            spanned2 = (Spanned) text;
        } else {
            spanned2 = null;
        }
        if (spanned2 == null) {
            tableSpanArr = null;
        } else {
            tableSpanArr = spanned2.getSpans(0, text.length(), TableSpan.class);
        }
        if (tableSpanArr != null && tableSpanArr.length > 0) {
            for (TableSpan tableSpan : tableSpanArr) {
                // Detaching stops spans from the outgoing text from posting relayouts to this
                // view.
                tableSpan.redrawCallback = null;
            }
        }
    }

    @Override
    public final void reset() {
        TableState state = this.tableState;
        state.cells = null;
        state.header = false;
        state.rowCount = 0;
    }
}
