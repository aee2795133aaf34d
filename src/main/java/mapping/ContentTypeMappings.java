/*
 * Maps each BridgeContentType's ordinal to a case number starting at 1, which a switch over the
 * content type reads.
 */
package mapping;

import com.cysanix.bridge.core.domain.models.BridgeContentType;

/** The case index ArticleMapper.toContentBlocks gives each content type. */
final class ContentTypeMappings {
    /**
     * Sized to cover all the enum's constants, and any constant left out of the order list keeps
     * 0, which matches no case.
     */
    static final int[] $SwitchMap$com$cysanix$bridge$core$domain$models$BridgeContentType = new int[BridgeContentType.values().length];

    static {
        BridgeContentType[] order = {BridgeContentType.TEXT, BridgeContentType.IMAGE, BridgeContentType.QUOTE, BridgeContentType.VIDEO, BridgeContentType.BUTTON, BridgeContentType.GALLERY, BridgeContentType.RELATED_CONTENT, BridgeContentType.FEED, BridgeContentType.POLL, BridgeContentType.FORM, BridgeContentType.LIVE_BLOG, BridgeContentType.COLLECTION, BridgeContentType.ADVERT, BridgeContentType.PROMO, BridgeContentType.CUSTOM, BridgeContentType.UNKNOWN};
        for (int i = 0; i < order.length; i++) {
            // Numbers follow the list order, so TEXT gets 1, IMAGE gets 2 and UNKNOWN gets 16.
            $SwitchMap$com$cysanix$bridge$core$domain$models$BridgeContentType[order[i].ordinal()] = i + 1;
        }
    }
}
