/*
 * Walks a tree of s_2 nodes, with b as first child and e as next sibling, sending each node to the
 * NodeRenderer registered for its exact class or else on to its children, and writes output into a
 * shared SpanBuilder. Renderers call back into applySpans, closeBlock and visitBlock to add spans
 * and line breaks.
 */
package text.render;

import java.util.Map;

import zk.s_2;

public final class MarkdownRenderer implements NodeVisitor {
    public final a6.c_2 configuration;
    public final androidx.work.g_2 config;
    public final SpanBuilder builder;
    public final Map renderers;
    public final RenderProps props;

    public MarkdownRenderer(RenderProps renderProps, androidx.work.g_2 config, SpanBuilder spanBuilder, Map map, a6.c_2 configuration) {
        this.props = renderProps;
        this.config = config;
        this.builder = spanBuilder;
        this.renderers = map;
        this.configuration = configuration;
    }

    public final void applySpans(s_2 node, int start) {
        RenderFactoryEntry renderFactoryEntry = (RenderFactoryEntry) this.props.props.a.get(node.getClass());
        if (renderFactoryEntry != null) {
            Object spans = ((wf.a_2) renderFactoryEntry).a(this.props, this.config);
            SpanBuilder spanBuilder = this.builder;
            int length = spanBuilder.text.length();
            int textLength = spanBuilder.text.length();
            // Both lengths are equal, so this just needs start in [0, length): start 4 with length
            // 10 spans 4 to 10, while start 10 adds nothing.
            if (length > start && start >= 0 && length <= textLength) {
                SpanBuilder.applySpan(spanBuilder, spans, start, length);
            }
        }
    }

    public final void closeBlock() {
        SpanBuilder spanBuilder = this.builder;
        // An empty builder stays empty, so output never starts with a blank line.
        if (spanBuilder.text.length() > 0) {
            StringBuilder text = spanBuilder.text;
            if ('\n' != text.charAt(text.length() - 1)) {
                spanBuilder.appendChar('\n');
            }
        }
    }

    public final void dispatch(s_2 node) {
        NodeRenderer nodeRenderer = (NodeRenderer) this.renderers.get(node.getClass());
        if (nodeRenderer != null) {
            nodeRenderer.render(this, node);
        } else {
            visitChildren(node);
        }
    }

    public final void finishBlock() {
        this.configuration.getClass();
        closeBlock();
    }

    public final int getLength() {
        return this.builder.length();
    }

    public final void visitBlock(s_2 node) {
        this.configuration.getClass();
        // Between sibling blocks this leaves one empty line: closeBlock ends the current line,
        // then a second newline follows; the last sibling adds nothing.
        if (node.e != null) {
            closeBlock();
            this.builder.appendChar('\n');
        }
    }

    public final void visitChildren(s_2 node) {
        s_2 child = node.b;
        while (child != null) {
            // The next sibling is read before visiting, so the loop goes on even if the visit
            // changes child.e.
            s_2 next = child.e;
            child.a(this);
            child = next;
        }
    }
}
