/*
 * Turns a list of bridge Article models into the app's feed items: a VideoItem for single-video
 * YouTube articles and a NewsItem for every other article. Each article is read once: its identity
 * and category fields first, then its first hero block for a video duration, and finally its
 * source system, which decides the item type. A null list yields w_2.A rather than null.
 */
package data.mapper;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.bridge.core.domain.models.Article;
import com.cysanix.bridge.core.domain.models.Category;
import com.cysanix.bridge.core.domain.models.ContentBlock;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jg.Intrinsics;

import kg.r_2;
import kg.w_2;

import app.model.NewsItem;
import app.model.VideoItem;
import app.model.VideoSource;

public final class ArticleMapper {
    public static final ArticleMapper instance = new ArticleMapper();

    /**
     * The output keeps input order with one item per article, and the article title fills both the
     * title and the headline slots.
     */
    public static List toArticleItems(List list) {
        List articleItems;
        if (list != null) {
            ArrayList arrayList = new ArrayList(r_2.C0(list, 10));
            for (Article article : (List<Article>) list) {
                String articleId = article.getArticleId();
                // A missing id becomes an empty string, so both item types receive a non-null id.
                if (articleId == null) {
                    articleId = "";
                }
                String title = article.getTitle();
                String imageUrl = article.getImageUrl();
                String duration = null;
                String categoryName;
                Category displayCategory = article.getDisplayCategory();
                if (displayCategory != null) {
                    categoryName = displayCategory.getName();
                } else {
                    categoryName = null;
                }
                LocalDateTime publishDate = article.getPublishDate();
                String headline = article.getTitle();
                String sourceSystem = article.getSourceSystem();
                String sourceSystemId = article.getSourceSystemId();
                // Only the first block marked as hero is considered; if that block is not a
                // HeroBlock, no duration is set even when a later block is one.
                Iterator<ContentBlock> it = article.getBlocks().iterator();
                ContentBlock heroCandidate = null;
                while (it.hasNext()) {
                    ContentBlock next = it.next();
                    if (next.isHero()) {
                        heroCandidate = next;
                        break;
                    }
                }
                ContentBlock.HeroBlock heroBlock;
                if (heroCandidate instanceof ContentBlock.HeroBlock) {
                    heroBlock = (ContentBlock.HeroBlock) heroCandidate;
                } else {
                    heroBlock = null;
                }
                if (heroBlock != null) {
                    Long videoDurationMs = heroBlock.getVideoDurationMs();
                    if (videoDurationMs != null) {
                        // The duration is truncated to whole seconds before it is passed to
                        // l3_2.k0, so 95999 ms becomes 95.
                        duration = l3_2.k0((int) (videoDurationMs / 1000));
                    }
                }
                VideoSource videoSource;
                if (Intrinsics.l(sourceSystem, "YOUTUBE")) {
                    videoSource = VideoSource.YOUTUBE;
                } else {
                    videoSource = null;
                }
                Object item;
                // All four conditions must hold for a video, so a YOUTUBE article without a source
                // system id, for example, falls back to a NewsItem.
                if (article.getContainsSingleVideoBlock() && videoSource != null && sourceSystem != null && sourceSystemId != null) {
                    item = new VideoItem(articleId, title, imageUrl, categoryName, publishDate, headline, article.getBlocked(), duration, sourceSystemId, videoSource);
                } else {
                    item = new NewsItem(articleId, title, imageUrl, categoryName, publishDate, headline, article.getBlocked());
                }
                arrayList.add(item);
            }
            articleItems = arrayList;
        } else {
            articleItems = null;
        }
        if (articleItems == null) {
            articleItems = w_2.A;
        }
        return articleItems;
    }
}
