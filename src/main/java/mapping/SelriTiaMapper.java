package mapping;

import com.cysanix.bridge.core.domain.models.BridgeSelriTia;
import com.cysanix.bridge.core.domain.models.BridgeSelriTiaTheme;
import com.cysanix.bridge.core.domain.models.BridgeSponsor;
import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.core.domain.models.Sponsor;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SelriTiaMapper {
    /**
     * id and selriTiaId are both the live blog's id. Only the first Bridge sponsor is considered,
     * kept only with a non-empty image URL or text. The sponsor argument is passed through
     * separately as the last value.
     */
    public static ContentBlock.SelriTiaBlock toSelriTiaBlock(BridgeSelriTia domainSelriTia, String clientId, Sponsor sponsor) {
        Intrinsics.checkNotNullParameter(domainSelriTia, "domainSelriTia");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        String id = domainSelriTia.getId();
        String selriTiaId = domainSelriTia.getId();
        BridgeSelriTiaTheme theme = domainSelriTia.getTheme();
        boolean isLive = domainSelriTia.isLive();
        String title = domainSelriTia.getTitle();
        String summary = domainSelriTia.getSummary();
        BridgeSponsor bridgeSponsor = (BridgeSponsor) CollectionsKt.firstOrNull(domainSelriTia.getSponsors());
        Sponsor selriTiaSponsor = null;
        if (bridgeSponsor != null) {
            String imageUrl = bridgeSponsor.getImageUrl();
            if (!(imageUrl == null || imageUrl.length() == 0) || !(bridgeSponsor.getText() == null || bridgeSponsor.getText().length() == 0)) {
                selriTiaSponsor = new Sponsor(bridgeSponsor.getText(), bridgeSponsor.getImageUrl(), bridgeSponsor.getLinkUrl());
            }
        }
        return new ContentBlock.SelriTiaBlock(id, clientId, selriTiaId, theme, isLive, title, summary, selriTiaSponsor, sponsor);
    }
}
