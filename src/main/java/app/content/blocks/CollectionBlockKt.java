/*
 * Draws a collection content block as one box layout. Its only child is the block's nested
 * content, rendered by s9.a_2.d with padding that grows with the block's nesting level. Bit 4 of
 * defaults swaps the caller's modifier for w0.l_2.c. Afterwards, when the scope returned by
 * g0.f_2.q is non-null, a CollectionBlockRecompose built from the same arguments is stored in its
 * d field.
 */
package app.content.blocks;

import app.theme3.ThemeSource;

import com.cysanix.bridge.core.domain.models.ContentBlock;

import l0.u2_2;

public abstract class CollectionBlockKt {
    public static final void CollectionBlock(ThemeSource scope, ContentBlock.CollectionContentBlock block, w0.o_2 modifier, l0.m_2 composer, int changed,
            int defaults) {
        jg.c_2.u(scope, "scope");
        jg.c_2.u(block, "block");
        l0.b0_2 composerImpl = (l0.b0_2) composer;
        composerImpl.b0(1940549012);
        if ((defaults & 4) != 0) {
            modifier = w0.l_2.c;
        }
        // Takes bits 7 to 9 of changed: shift right by 6 and mask with 0xe. For example, changed
        // 0x80 gives 2.
        int modifierBits = changed >> 6 & 0xe;
        // Box wrapping the nested content blocks
        composerImpl.a0(733328855);
        o1.h0_2 measurePolicy = z.u_2.c(w0.a_2.A, false, composerImpl);
        composerImpl.a0(-1323940314);
        int compositeKeyHash = composerImpl.N;
        l0.w1_2 localMap = composerImpl.o();
        q1.k_2 constructor = q1.l_2.b;
        s0.b_2 materializer = androidx.compose.ui.layout.a_2.l(modifier);
        // Traced: the bits kept by & 0x70 land in bits 13 to 15 after << 9, outside 0x1c00. So
        // layoutChanged is 6 for any changed value, and the later layoutChanged >> 3 & 0x70 is 0.
        int layoutChanged = (modifierBits << 3 & 0x70) << 9 & 0x1c00 | 6;
        // When composerImpl.a is not an l0.e_2, d5.i0_2.l0() is called. If that call returns,
        // throw null raises a NullPointerException, so the layout code below never runs.
        if (!(composerImpl.a instanceof l0.e_2)) {
            d5.i0_2.l0();
            throw null;
        }
        composerImpl.d0();
        // The flag M chooses between n(constructor) and o0(). One of them runs before the s0 calls
        // below attach the measure policy and locals.
        if (composerImpl.M) {
            composerImpl.n(constructor);
        } else {
            composerImpl.o0();
        }
        d5.i0_2.s0(composerImpl, measurePolicy, q1.l_2.e);
        d5.i0_2.s0(composerImpl, localMap, q1.l_2.d);
        q1.j_2 setCompositeKeyHash = q1.l_2.f;
        // The key hash is written again when M is set or when the value returned by E() differs
        // from compositeKeyHash.
        if (composerImpl.M || !jg.c_2.l(composerImpl.E(), compositeKeyHash)) {
            q1.g0_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        q1.g0_2.n(layoutChanged >> 3 & 0x70, materializer, new u2_2(composerImpl), composerImpl, 2058660585);
        // The first padding argument is level * 16 + 16, so level 0 gives 16 and level 2 gives 48.
        // The content list comes straight from block.getContent().
        s9.a_2.d(scope, block.getContent(), null,
                androidx.compose.foundation.layout.a_2.c(block.getLevel() * 16 + 16, 0.0F, 16, 0.0F, 10), false, composerImpl,
                changed & 0xe | 0x40, 20);
        l0.c2_2 restartScope = g0.f_2.q(composerImpl, false, true, false, false);
        if (restartScope != null) {
            restartScope.d = new CollectionBlockRecompose(scope, block, modifier, changed, defaults);
        }
    }
}
