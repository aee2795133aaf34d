/*
 * Mutable fields carrying a block, two p_2 values, props and configuration.
 */
package text.render;

import b6.p_2;

import l1.b0_2;

public final class RenderProps {
    public vf.e_2 block;
    public p_2 before;
    public p_2 after;
    public b0_2 props;
    public a6.c_2 configuration;
}
