/*
 * Flattens a Bridge collection block into a list of header blocks and wrapped content blocks, each
 * tagged with a nesting level. A collection adds a header at its level, then for each section a
 * header one level deeper, followed by that section's items, each mapped through
 * ArticleMapper.toContentBlocks.
 */
package mapping;

import com.cysanix.bridge.core.domain.models.BridgeContentBlock;
import com.cysanix.bridge.core.domain.models.BridgeContentType;
import com.cysanix.bridge.core.domain.models.ContentBlock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class CollectionMapper {
    /**
     * Header ids are random UUIDs, so they differ on every mapping. Nested collections recurse at
     * level + 2 only while level < 3: from level 0 a nested one goes to level 2, from there to
     * level 4, and at level 4 recursion stops.
     */
    public static ArrayList toCollectionBlocks(BridgeContentBlock block, String clientId, int level) {
        Intrinsics.checkNotNullParameter(block, "block");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        ArrayList blocks = new ArrayList();
        String title = block.getTitle();
        String headerId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(headerId, "toString(...)");
        blocks.add(new ContentBlock.CollectionHeaderBlock(headerId, clientId, level, title));
        for (BridgeContentBlock bridgeContentBlock : block.getChildren()) {
            String sectionTitle = bridgeContentBlock.getTitle();
            String sectionHeaderId = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(sectionHeaderId, "toString(...)");
            blocks.add(new ContentBlock.CollectionHeaderBlock(sectionHeaderId, clientId, level + 1, sectionTitle));
            Iterator<BridgeContentBlock> it = bridgeContentBlock.getChildren().iterator();
            while (it.hasNext()) {
                BridgeContentBlock next = it.next();
                // Nested collections are only expanded up to a limited depth
                if (next.getContentType() == BridgeContentType.COLLECTION && level < 3) {
                    blocks.addAll(toCollectionBlocks(next, clientId, level + 2));
                }
                // Only the first mapped block is kept; for a nested collection that first block is
                // its header, which is dropped so the collection is not added again as an item.
                ContentBlock contentBlock = (ContentBlock) CollectionsKt.firstOrNull(ArticleMapper.toContentBlocks(next, clientId));
                if (contentBlock != null) {
                    ContentBlock.CollectionContentBlock collectionContentBlock = new ContentBlock.CollectionContentBlock(contentBlock.getId(), clientId, level + 1, contentBlock);
                    if (collectionContentBlock.getContent() instanceof ContentBlock.CollectionHeaderBlock) {
                        collectionContentBlock = null;
                    }
                    if (collectionContentBlock != null) {
                        blocks.add(collectionContentBlock);
                    }
                }
            }
        }
        return blocks;
    }
}
