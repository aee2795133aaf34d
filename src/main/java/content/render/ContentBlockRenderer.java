/*
 * Draws one ContentBlock by testing its concrete type in a fixed order and calling the matching
 * composable; the first match wins. Render forwards the theme scope and a filtered copy of the
 * caller's change flags. Depending on the target, it either hands the modifier and the padding
 * through as separate arguments or merges them into one modifier argument. Gallery blocks are
 * split again by gallery type, and block types or gallery types that are not listed draw nothing.
 * After drawing, Render stores a RestartLambda that captures its own arguments so the same call
 * can be run again.
 */
package content.render;

import com.cysanix.bridge.core.domain.models.ContentBlock;

import app.core.BlockHandler;
import app.core.DefaultBlockHandler;
import app.lambdas.RestartLambda;
import app.theme3.ThemeSource;

import w0.o_2;

import app.ui2.y0_2;

import l0.b0_2;
import l0.c2_2;
import l0.m_2;

import app.content.blocks.ButtonBlockKt;
import app.content.blocks.TextBlockKt;
import app.content.blocks.GalleryBlockKt;
import app.content.blocks.SelriTiaBlockKt;
import app.content.blocks.CollectionBlockKt;
import app.content.blocks.VideoBlockKt;
import app.content.blocks.CollectionHeaderBlockKt;
import app.content.blocks.GalleryBlockComposables;
import app.content.blocks.PollBlockKt;
import app.content.blocks.QuoteBlockKt;
import app.content.blocks.FeedBlockKt;
import app.content.blocks.ArticleComposablesKt;
import app.content.blocks.ContentBlockViewsKt;
import app.content.blocks.FormBlockContent;
import app.content.blocks.ImageBlockContent4;

/**
 * Holds no instance fields, so the one shared INSTANCE serves every caller and always reports the
 * same handler.
 */
public final class ContentBlockRenderer extends BaseBlockRenderer {
    /**
     * Created once by the static initializer when the class loads.
     */
    public static final ContentBlockRenderer INSTANCE;

    static {
        ContentBlockRenderer contentBlockRenderer = new ContentBlockRenderer();
        INSTANCE = contentBlockRenderer;
    }

    /**
     * In changed, scope occupies the 0xe bits, contentBlock the 0x70 bits, modifier the 0x380 bits
     * and contentPadding the 0x1c00 bits. Every branch below reads or rewrites only these masks.
     */
    @Override
    public final void Render(ThemeSource scope, ContentBlock contentBlock, o_2 modifier, y0_2 contentPadding, m_2 composer, int changed) {
        jg.c_2.u(scope, "scope");
        jg.c_2.u(contentBlock, "contentBlock");
        jg.c_2.u(modifier, "modifier");
        jg.c_2.u(contentPadding, "contentPadding");
        // The composer passed in must be a b0_2; any other implementation fails here with a
        // ClassCastException.
        b0_2 composerVar = (b0_2) composer;
        composerVar.b0(-608896326);

        // Each block is drawn inside its own group; the caller's change flags for scope, modifier and padding are passed on
        if (contentBlock instanceof ContentBlock.HeroBlock) {
            composerVar.a0(1154607495);
            // Pass-through form: modifier and contentPadding stay separate arguments, so their
            // flag slots 0x380 and 0x1c00 are kept, while the block slot 0x70 is replaced by 0x40.
            // For example, changed 0x7FE becomes 0xe | 0x40 | 0x380 | 0x400 = 0x7CE. The trailing
            // 0x10 marks the fifth parameter, passed as null, as using its default.
            ContentBlockViewsKt.HeroBlock(scope, (ContentBlock.HeroBlock) contentBlock, modifier, contentPadding, null, composerVar, changed & 0xe | 0x40 | changed & 0x380 | changed & 0x1c00, 0x10);
            composerVar.t(false);
        } else {
            if (contentBlock instanceof ContentBlock.TextBlock) {
                composerVar.a0(1154607649);
                // Merged form: modifier and contentPadding go through a_2.l and arrive as a single
                // argument, so only the scope bits plus 0x40 are forwarded; changed 0x7FE gives
                // 0x4E. The trailing 0x8 marks the fourth parameter, passed as null, as using its
                // default.
                TextBlockKt.RenderTextBlock(scope, (ContentBlock.TextBlock) contentBlock, androidx.compose.foundation.layout.a_2.l(modifier, contentPadding), null, composerVar, changed & 0xe | 0x40, 0x8);
                composerVar.t(false);
            } else {
                if (contentBlock instanceof ContentBlock.ImageBlock) {
                    composerVar.a0(1154607795);
                    ImageBlockContent4.renderImageBlock(scope, (ContentBlock.ImageBlock) contentBlock, androidx.compose.foundation.layout.a_2.l(modifier, contentPadding), null, composerVar, changed & 0xe | 0x40, 0x8);
                    composerVar.t(false);
                } else {
                    if (contentBlock instanceof ContentBlock.VideoBlock) {
                        composerVar.a0(1154607942);
                        VideoBlockKt.VideoBlock(scope, (ContentBlock.VideoBlock) contentBlock, androidx.compose.foundation.layout.a_2.l(modifier, contentPadding), null, composerVar, changed & 0xe | 0x40, 0x8);
                        composerVar.t(false);
                    } else {
                        if (contentBlock instanceof ContentBlock.QuoteBlock) {
                            composerVar.a0(1154608089);
                            QuoteBlockKt.QuoteBlock(scope, (ContentBlock.QuoteBlock) contentBlock, androidx.compose.foundation.layout.a_2.l(modifier, contentPadding), null, composerVar, changed & 0xe | 0x40, 0x8);
                            composerVar.t(false);
                        } else {
                            if (contentBlock instanceof ContentBlock.ButtonBlock) {
                                composerVar.a0(1154608237);
                                ButtonBlockKt.RenderButtonBlock(scope, (ContentBlock.ButtonBlock) contentBlock, androidx.compose.foundation.layout.a_2.l(modifier, contentPadding), null, composerVar, changed & 0xe | 0x40, 0x8);
                                composerVar.t(false);
                            } else {
                                // Related content and feed blocks use the pass-through form, so
                                // their composables receive the padding separately from the
                                // modifier.
                                if (contentBlock instanceof ContentBlock.RelatedContentBlock) {
                                    composerVar.a0(1154608394);
                                    ArticleComposablesKt.renderRelatedContentBlock(scope, (ContentBlock.RelatedContentBlock) contentBlock, modifier, contentPadding, null, composerVar, changed & 0xe | 0x40 | changed & 0x380 | changed & 0x1c00, 0x10);
                                    composerVar.t(false);
                                } else {
                                    if (contentBlock instanceof ContentBlock.FeedBlock) {
                                        composerVar.a0(1154608558);
                                        FeedBlockKt.FeedBlock(scope, (ContentBlock.FeedBlock) contentBlock, modifier, contentPadding, null, composerVar, changed & 0xe | 0x40 | changed & 0x380 | changed & 0x1c00, 0x10);
                                        composerVar.t(false);
                                    } else {
                                        if (contentBlock instanceof ContentBlock.FormBlock) {
                                            composerVar.a0(1154608712);
                                            // The form, poll, collection and SelriTia targets take
                                            // no extra nullable argument, so the last value is 0
                                            // and no parameter is marked as defaulted.
                                            FormBlockContent.renderFormBlock(scope, (ContentBlock.FormBlock) contentBlock, androidx.compose.foundation.layout.a_2.l(modifier, contentPadding), composerVar, changed & 0xe | 0x40, 0);
                                            composerVar.t(false);
                                        } else {
                                            if (contentBlock instanceof ContentBlock.PollBlock) {
                                                composerVar.a0(1154608857);
                                                PollBlockKt.PollBlock(scope, (ContentBlock.PollBlock) contentBlock, androidx.compose.foundation.layout.a_2.l(modifier, contentPadding), composerVar, changed & 0xe | 0x40, 0);
                                                composerVar.t(false);
                                            } else {
                                                if (contentBlock instanceof ContentBlock.GalleryBlock) {
                                                    composerVar.a0(1154609005);
                                                    // The block is cast once here because both drawing
                                                    // cases need the typed value as well as its gallery
                                                    // type.
                                                    ContentBlock.GalleryBlock galleryBlock = (ContentBlock.GalleryBlock) contentBlock;
                                                    ContentBlock.GalleryBlock.GalleryType galleryType = galleryBlock.getGalleryType();
                                                    // A switch on an enum throws a NullPointerException
                                                    // if getGalleryType returns null.
                                                    switch (galleryType) {
                                                        // Carousel and grid galleries both use the
                                                        // pass-through form, but each goes to a different
                                                        // composable.
                                                        case CAROUSEL:
                                                            composerVar.a0(1154609127);
                                                            GalleryBlockKt.RenderGalleryBlock(scope, galleryBlock, modifier, contentPadding, null, composerVar, changed & 0xe | 0x40 | changed & 0x380 | changed & 0x1c00, 0x10);
                                                            composerVar.t(false);
                                                            break;
                                                        case GRID:
                                                            composerVar.a0(1154609317);
                                                            GalleryBlockComposables.showGalleryBlock(scope, galleryBlock, modifier, contentPadding, null, composerVar, changed & 0xe | 0x40 | changed & 0x380 | changed & 0x1c00, 0x10);
                                                            composerVar.t(false);
                                                            break;
                                                        // PREVIEW, and any gallery type not named here,
                                                        // opens and closes an empty inner group, so nothing
                                                        // is drawn for it.
                                                        case PREVIEW:
                                                            composerVar.a0(1154609506);
                                                            composerVar.t(false);
                                                            break;
                                                        default:
                                                            composerVar.a0(1154609616);
                                                            composerVar.t(false);
                                                            break;
                                                    }
                                                    // Closes the outer gallery group opened before the
                                                    // switch; this runs after the inner group of
                                                    // whichever case ran, so the a0 and t calls stay
                                                    // balanced.
                                                    composerVar.t(false);
                                                } else {
                                                    if (contentBlock instanceof ContentBlock.CollectionHeaderBlock) {
                                                        composerVar.a0(1154609685);
                                                        CollectionHeaderBlockKt.CollectionHeaderBlock(scope, (ContentBlock.CollectionHeaderBlock) contentBlock, androidx.compose.foundation.layout.a_2.l(modifier, contentPadding), null, composerVar, changed & 0xe | 0x40, 0x8);
                                                        composerVar.t(false);
                                                    } else {
                                                        if (contentBlock instanceof ContentBlock.CollectionContentBlock) {
                                                            composerVar.a0(1154609855);
                                                            CollectionBlockKt.CollectionBlock(scope, (ContentBlock.CollectionContentBlock) contentBlock, androidx.compose.foundation.layout.a_2.l(modifier, contentPadding), composerVar, changed & 0xe | 0x40, 0);
                                                            composerVar.t(false);
                                                        } else {
                                                            if (contentBlock instanceof ContentBlock.SelriTiaBlock) {
                                                                composerVar.a0(1154610017);
                                                                SelriTiaBlockKt.SelriTiaBlock(scope, (ContentBlock.SelriTiaBlock) contentBlock, androidx.compose.foundation.layout.a_2.l(modifier, contentPadding), composerVar, changed & 0xe | 0x40, 0);
                                                                composerVar.t(false);
                                                            } else {
                                                                // Fallback for every block type not tested above: an
                                                                // empty group is opened and closed, and nothing is
                                                                // drawn.
                                                                composerVar.a0(1154610146);
                                                                composerVar.t(false);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Let the recompose scope call this method again with the same arguments
        c2_2 recomposeScope = composerVar.v();
        // When no scope is returned, no restart callback is stored and the method simply ends.
        if (recomposeScope != null) {
            // The lambda captures the arguments exactly as this call received them, including the
            // unfiltered changed value.
            recomposeScope.d = new RestartLambda(this, scope, contentBlock, modifier, contentPadding, changed, 1);
        }
    }

    /**
     * Every ContentBlockRenderer reports the shared DefaultBlockHandler. canHandle in the base
     * class therefore follows that handler's rules, which are separate from the instanceof chain
     * in Render.
     */
    @Override
    public final BlockHandler getCore() {
        return DefaultBlockHandler.INSTANCE;
    }
}
