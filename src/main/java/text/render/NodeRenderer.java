/*
 * Renders one node of a given class through the visitor passed in.
 */
package text.render;

import zk.s_2;

public interface NodeRenderer {
    void render(NodeVisitor visitor, s_2 node);
}
