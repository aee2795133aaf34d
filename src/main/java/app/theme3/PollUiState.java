/*
 * Holds twelve block style objects for a poll, each wrapped in its own state holder created with
 * the default equality policy and exposed as a public final field for callers to read directly.
 */
package app.theme3;

import com.cysanix.bridge.ui.compose.gallery.BridgeGalleryPreviewStyle;

import app.content.blocks.BridgeButtonBlockStyle;
import app.content.blocks.BridgeCollectionHeaderBlockStyle;
import app.content.blocks.BridgeGalleryCarouselStyle;
import app.content.blocks.BridgeHeroBlockStyle;
import app.content.blocks.BridgeRelatedContentBlockStyle;
import app.content.blocks.BridgeVideoBlockStyle;
import app.content.blocks.FeedBlockStyle;
import app.content.blocks.GalleryGridStyle;
import app.content.blocks.ImageBlockStyle;
import app.content.blocks.QuoteBlockStyle;
import app.content.blocks.TextBlockStyle;
import app.work.store.ComposeFlags;

import state.EqualityPolicy;
import state.StateHolder;

public final class PollUiState {
    public final StateHolder blockState;
    public final StateHolder footerState;
    public final StateHolder loadingState;
    public final StateHolder optionsState;
    public final StateHolder resultsState;
    public final StateHolder votesState;
    public final StateHolder selectionState;
    public final StateHolder statusState;
    public final StateHolder timeState;
    public final StateHolder titleState;
    public final StateHolder validFromState;
    public final StateHolder validToState;

    /**
     * Field names and parameter names differ: for example, ImageBlockStyle chooseBlockStyle lands
     * in votesState. Go by these assignments to find which holder carries which style; each
     * parameter fills exactly one field.
     */
    public PollUiState(TextBlockStyle voteBlockStyle, ImageBlockStyle chooseBlockStyle, BridgeVideoBlockStyle optionBlockStyle, QuoteBlockStyle resultBlockStyle, BridgeButtonBlockStyle photoBlockStyle, BridgeRelatedContentBlockStyle buttonBlockStyle, FeedBlockStyle customEmbedVoteStyle, BridgeGalleryCarouselStyle relatedContentBlockStyle, GalleryGridStyle customEmbedChooseStyle, BridgeGalleryPreviewStyle customEmbedOptionStyle, BridgeHeroBlockStyle customEmbedResultStyle, BridgeCollectionHeaderBlockStyle customEmbedPhotoStyle) {
        // One policy instance is passed to every holder, so all twelve are created with the same
        // equality policy.
        EqualityPolicy policy = EqualityPolicy.DEFAULT;
        this.blockState = ComposeFlags.createState(voteBlockStyle, policy);
        this.votesState = ComposeFlags.createState(chooseBlockStyle, policy);
        this.optionsState = ComposeFlags.createState(optionBlockStyle, policy);
        this.resultsState = ComposeFlags.createState(resultBlockStyle, policy);
        // validFromState and validToState receive the button and related-content styles, not
        // dates.
        this.validFromState = ComposeFlags.createState(photoBlockStyle, policy);
        this.validToState = ComposeFlags.createState(buttonBlockStyle, policy);
        // The last six holders take the feed, gallery carousel, gallery grid, gallery preview,
        // hero and collection-header styles, in that order, into status, selection, time, title,
        // footer and loading.
        this.statusState = ComposeFlags.createState(customEmbedVoteStyle, policy);
        this.selectionState = ComposeFlags.createState(relatedContentBlockStyle, policy);
        this.timeState = ComposeFlags.createState(customEmbedChooseStyle, policy);
        this.titleState = ComposeFlags.createState(customEmbedOptionStyle, policy);
        this.footerState = ComposeFlags.createState(customEmbedResultStyle, policy);
        this.loadingState = ComposeFlags.createState(customEmbedPhotoStyle, policy);
    }
}
