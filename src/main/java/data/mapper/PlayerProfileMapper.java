/*
 * Turns player profile articles into PlayerItem entries, each carrying a SquadPlayer and the
 * article's remaining blocks. The SquadPlayer is built from the article's first profile content
 * block. Articles are mapped in input order, then the whole list goes through u_2.s1 with
 * OrderComparator(13) before it is returned. A null list yields w_2.A.
 */
package data.mapper;

import com.cysanix.bridge.core.domain.models.Article;
import com.cysanix.bridge.core.domain.models.Category;
import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.rugby.leinster.features.bridge.PlayerProfileCCB;
import com.cysanix.rugby.leinster.features.bridge.PlayerProfileImageContent;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jg.Intrinsics;

import kg.r_2;
import kg.u_2;
import kg.w_2;

import l0.OrderComparator;

import app.model.PlayerItem;
import app.model.SquadPlayer;

public final class PlayerProfileMapper {
    public static final PlayerProfileMapper instance = new PlayerProfileMapper();

    /**
     * Expects a list of Article objects; any other element type fails the cast.
     */
    public static List toPlayerProfileArticles(List list) {
        List profiles = null;
        if (list != null) {
            ArrayList arrayList = new ArrayList(r_2.C0(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Article article = (Article) it.next();
                // The first custom block carrying player profile content.
                ContentBlock candidate = null;
                Iterator<ContentBlock> it2 = article.getBlocks().iterator();
                while (it2.hasNext()) {
                    ContentBlock next = it2.next();
                    if (next instanceof ContentBlock.CustomContentBlock
                            && ((ContentBlock.CustomContentBlock) next).getCustomContent() instanceof PlayerProfileCCB.Content) {
                        candidate = next;
                        break;
                    }
                }
                // The block search already guarantees the type, so this check only separates a
                // found block from none; an article without a profile block still yields an item.
                ContentBlock.CustomContentBlock profileBlock;
                if (candidate instanceof ContentBlock.CustomContentBlock) {
                    profileBlock = (ContentBlock.CustomContentBlock) candidate;
                } else {
                    profileBlock = null;
                }
                PlayerProfileCCB.Content content;
                if (profileBlock != null) {
                    content = (PlayerProfileCCB.Content) profileBlock.getCustomContent();
                } else {
                    content = null;
                }
                // The article id is passed as read, without an empty-string default.
                String articleId = article.getArticleId();
                String firstName = content != null ? content.getFirstName() : null;
                // Each profile field falls back to an empty string when the content or that field
                // is absent, so an article with no profile block yields a SquadPlayer whose
                // profile fields are all empty.
                if (firstName == null) {
                    firstName = "";
                }
                String lastName = content != null ? content.getLastName() : null;
                if (lastName == null) {
                    lastName = "";
                }
                String position = content != null ? content.getPosition() : null;
                if (position == null) {
                    position = "";
                }
                PlayerProfileImageContent image;
                String imageUrl;
                // The image URL needs two levels of content: the profile content and its image
                // object.
                if (content != null && (image = content.getImage()) != null) {
                    imageUrl = image.getImageUrl();
                } else {
                    imageUrl = null;
                }
                if (imageUrl == null) {
                    imageUrl = "";
                }
                String weight = content != null ? content.getWeight() : null;
                if (weight == null) {
                    weight = "";
                }
                String height = content != null ? content.getHeight() : null;
                if (height == null) {
                    height = "";
                }
                String dateOfBirth = content != null ? content.getDateOfBirth() : null;
                if (dateOfBirth == null) {
                    dateOfBirth = "";
                }
                String facebookUrl = content != null ? content.getFacebookUrl() : null;
                if (facebookUrl == null) {
                    facebookUrl = "";
                }
                String instagramUrl = content != null ? content.getInstagramUrl() : null;
                if (instagramUrl == null) {
                    instagramUrl = "";
                }
                String twitterUrl = content != null ? content.getTwitterUrl() : null;
                if (twitterUrl == null) {
                    twitterUrl = "";
                }
                String supporterSponsor = content != null ? content.getSupporterSponsor() : null;
                if (supporterSponsor == null) {
                    supporterSponsor = "";
                }
                String corporateSponsorImageUrl = content != null ? content.getCorporateSponsorImageUrl() : null;
                if (corporateSponsorImageUrl == null) {
                    corporateSponsorImageUrl = "";
                }
                // SquadPlayer takes its arguments in a different order from the reads above:
                // weight, height and date of birth come before position, and the corporate sponsor
                // image comes before the supporter sponsor.
                SquadPlayer squadPlayer = new SquadPlayer(articleId, firstName, lastName, weight, height, dateOfBirth, position, imageUrl, facebookUrl, instagramUrl, twitterUrl, corporateSponsorImageUrl, supporterSponsor);
                String articleId2 = article.getArticleId();
                String title = article.getTitle();
                String articleImageUrl = article.getImageUrl();
                // Unlike the profile fields, a missing display category leaves the category name
                // null.
                String categoryName = null;
                Category displayCategory = article.getDisplayCategory();
                if (displayCategory != null) {
                    categoryName = displayCategory.getName();
                }
                LocalDateTime publishDate = article.getPublishDate();
                String headline = article.getTitle();
                List<ContentBlock> blocks = article.getBlocks();
                ArrayList otherBlocks = new ArrayList();
                // Keeps, in order, each block that is not a hero block and for which Intrinsics.l
                // does not hold against profileBlock.
                for (ContentBlock block : blocks) {
                    if (!Intrinsics.l(block, profileBlock) && !block.isHero()) {
                        otherBlocks.add(block);
                    }
                }
                // The article title serves as both title and headline.
                arrayList.add(new PlayerItem(articleId2, title, articleImageUrl, categoryName, publishDate, headline, squadPlayer, otherBlocks));
            }
            // u_2.s1 runs once on the complete list, and its result, not arrayList, is returned.
            profiles = u_2.s1(arrayList, new OrderComparator(13));
        }
        if (profiles == null) {
            profiles = w_2.A;
        }
        return profiles;
    }
}
