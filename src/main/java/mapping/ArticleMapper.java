/*
 * Converts a Bridge article into the app's Article model, flattening its hero media and content
 * into one ordered list of ContentBlock values. toArticle maps the scalar fields, categories,
 * linked ids and sponsors. It then puts the hero block, if any, first (built by toHeroBlock),
 * followed by each content block expanded by toContentBlocks. toContentBlocks picks a block type
 * from the content type's entry in ContentTypeMappings and hands collections to CollectionMapper,
 * which calls back into toContentBlocks for each child. It then keeps only blocks that some
 * component in ComponentRegistry.components can handle, so that registry must be filled before any
 * mapping runs.
 */
package mapping;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.bridge.core.domain.models.Article;
import com.cysanix.bridge.core.domain.models.Author;
import com.cysanix.bridge.core.domain.models.AuthorSocialHandle;
import com.cysanix.bridge.core.domain.models.BridgeArticle;
import com.cysanix.bridge.core.domain.models.BridgeAuthInfo;
import com.cysanix.bridge.core.domain.models.BridgeAuthor;
import com.cysanix.bridge.core.domain.models.BridgeAuthorHandles;
import com.cysanix.bridge.core.domain.models.BridgeCategory;
import com.cysanix.bridge.core.domain.models.BridgeContentBlock;
import com.cysanix.bridge.core.domain.models.BridgeContentMetadata;
import com.cysanix.bridge.core.domain.models.BridgeContentType;
import com.cysanix.bridge.core.domain.models.BridgeCustomContentBlock;
import com.cysanix.bridge.core.domain.models.BridgeHeroMedia;
import com.cysanix.bridge.core.domain.models.BridgeSource;
import com.cysanix.bridge.core.domain.models.BridgeSponsor;
import com.cysanix.bridge.core.domain.models.Category;
import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.core.domain.models.LinkedId;
import com.cysanix.bridge.core.domain.models.Sponsor;

import component.ContentBlockComponent;
import errors.UnhandledCaseException;
import registry.ComponentRegistry;
import reporting.ErrorHandling;
import reporting.ErrorReporter;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static methods and no fields; the one piece of shared state it reads is
 * ComponentRegistry.components.
 */
public abstract class ArticleMapper {
    /**
     * Builds the Article in one pass: null entries in the category and sponsor lists are dropped,
     * and the content list is the hero block followed by the mapped content blocks in source
     * order. The article's clientId is copied onto the Article and also stamped on every generated
     * block. For example, hero media plus two content blocks that each map to one handled block
     * gives three blocks, hero first.
     */
    public static Article toArticle(BridgeArticle domainArticle) {
        Intrinsics.checkNotNullParameter(domainArticle, "domainArticle");
        String id = domainArticle.getId();
        String clientId = domainArticle.getClientId();
        String publishDate = domainArticle.getPublishDate();
        // A missing publish date leaves publishTime null; otherwise the string goes through
        // l3_2.t0, the same conversion toHeroBlock applies to the hero's date.
        LocalDateTime publishTime = publishDate != null ? l3_2.t0(publishDate) : null;
        String slug = domainArticle.getSlug();
        Integer readTimeMinutes = domainArticle.getReadTimeMinutes();
        List<String> tags = domainArticle.getTags();
        boolean pinned = domainArticle.getPinned();
        boolean blocked = domainArticle.getBlocked();
        BridgeAuthInfo authInfo = domainArticle.getAuthInfo();
        // Articles without auth info are treated as not requiring login.
        boolean loginRequired = authInfo != null ? authInfo.getLoginRequired() : false;
        BridgeCategory displayCategory = domainArticle.getDisplayCategory();
        Category category;
        if (displayCategory == null) {
            category = null;
        } else {
            String displayCategoryId = displayCategory.getId();
            String text = displayCategory.getText();
            category = new Category(displayCategoryId, text);
        }
        // Null category entries are skipped, so categoryList can be shorter than the source list;
        // an empty source gives an empty list, not null.
        Iterable categories = domainArticle.getCategories();
        ArrayList categoryList = new ArrayList();
        Iterator categoryIterator = categories.iterator();
        while (categoryIterator.hasNext()) {
            BridgeCategory bridgeCategory = (BridgeCategory) categoryIterator.next();
            Category mappedCategory;
            if (bridgeCategory == null) {
                mappedCategory = null;
            } else {
                String categoryId = bridgeCategory.getId();
                String categoryText = bridgeCategory.getText();
                mappedCategory = new Category(categoryId, categoryText);
            }
            if (mappedCategory != null) {
                categoryList.add(mappedCategory);
            }
        }
        Iterable linkedIds = domainArticle.getLinkedIds();
        ArrayList linkedIdList = new ArrayList();
        Iterator linkedIdIterator = linkedIds.iterator();
        while (linkedIdIterator.hasNext()) {
            BridgeSource source = (BridgeSource) linkedIdIterator.next();
            // Unlike categories and sponsors, a null linked-id entry is not skipped: this check
            // throws and aborts the whole article mapping.
            Intrinsics.checkNotNullParameter(source, "domainSource");
            LinkedId linkedId;
            // A source becomes a LinkedId only when both its system and system id are present; its
            // text may still be null. A source with only one of the two is dropped.
            if (source.getSourceSystem() != null && source.getSourceSystemId() != null) {
                String sourceText = source.getText();
                String sourceSystem = source.getSourceSystem();
                Intrinsics.checkNotNull(sourceSystem);
                String sourceSystemId = source.getSourceSystemId();
                Intrinsics.checkNotNull(sourceSystemId);
                linkedId = new LinkedId(sourceText, sourceSystem, sourceSystemId);
            } else {
                linkedId = null;
            }
            if (linkedId != null) {
                linkedIdList.add(linkedId);
            }
        }
        Iterable sponsors = domainArticle.getSponsors();
        ArrayList sponsorList = new ArrayList();
        Iterator sponsorIterator = sponsors.iterator();
        while (sponsorIterator.hasNext()) {
            BridgeSponsor bridgeSponsor = (BridgeSponsor) sponsorIterator.next();
            Sponsor sponsor = null;
            if (bridgeSponsor != null) {
                String imageUrl = bridgeSponsor.getImageUrl();
                // A sponsor is kept when it has a non-empty image URL or non-empty text; a link
                // URL alone is not enough. For example, image null and text "" drops it, while
                // image null and text "x" keeps it with that text.
                if (!(imageUrl == null || imageUrl.length() == 0) || !(bridgeSponsor.getText() == null || bridgeSponsor.getText().length() == 0)) {
                    sponsor = new Sponsor(bridgeSponsor.getText(), bridgeSponsor.getImageUrl(), bridgeSponsor.getLinkUrl());
                }
            }
            if (sponsor != null) {
                sponsorList.add(sponsor);
            }
        }
        // blocks is the final content list; the hero block must be added before the content loop
        // below so that it stays first.
        ArrayList blocks = new ArrayList();
        BridgeHeroMedia heroMedia = domainArticle.getHeroMedia();
        if (heroMedia != null) {
            // The hero block carries only the display category's text, read from the article again
            // here.
            BridgeCategory heroDisplayCategory = domainArticle.getDisplayCategory();
            String displayCategoryText = heroDisplayCategory != null ? heroDisplayCategory.getText() : null;
            String heroPublishDate = domainArticle.getPublishDate();
            BridgeAuthor author = domainArticle.getAuthor();
            Author mappedAuthor = null;
            if (author != null) {
                String name = author.getName();
                // An author with no name, title, image or social handles is left out
                if (!(name == null || name.length() == 0) || !(author.getTitle() == null || author.getTitle().length() == 0) || !(author.getImageUrl() == null || author.getImageUrl().length() == 0) || !author.getSocialHandles().isEmpty()) {
                    Iterable socialHandles = author.getSocialHandles();
                    // Presized to the handle count when the source is a collection, or to 10
                    // otherwise, as collectionSizeOrDefault returns; each handle is copied one to
                    // one, and a null entry throws at the check below instead of being skipped.
                    ArrayList handleList = new ArrayList(CollectionsKt.collectionSizeOrDefault(socialHandles, 10));
                    Iterator handleIterator = socialHandles.iterator();
                    while (handleIterator.hasNext()) {
                        BridgeAuthorHandles handles = (BridgeAuthorHandles) handleIterator.next();
                        Intrinsics.checkNotNullParameter(handles, "handle");
                        AuthorSocialHandle authorSocialHandle = new AuthorSocialHandle(handles.getProvider(), handles.getHandle(), handles.getLink());
                        handleList.add(authorSocialHandle);
                    }
                    mappedAuthor = new Author(author.getName(), author.getTitle(), author.getImageUrl(), handleList);
                }
            }
            Integer heroReadTimeMinutes = domainArticle.getReadTimeMinutes();
            // The article's sponsors are mapped a second time with the same filter, so the hero
            // gets its own list with the same entries as sponsorList.
            Iterable heroSponsors = domainArticle.getSponsors();
            ArrayList heroSponsorList = new ArrayList();
            Iterator heroSponsorIterator = heroSponsors.iterator();
            while (heroSponsorIterator.hasNext()) {
                BridgeSponsor bridgeSponsor = (BridgeSponsor) heroSponsorIterator.next();
                Sponsor heroSponsor = null;
                if (bridgeSponsor != null) {
                    String imageUrl = bridgeSponsor.getImageUrl();
                    if (!(imageUrl == null || imageUrl.length() == 0) || !(bridgeSponsor.getText() == null || bridgeSponsor.getText().length() == 0)) {
                        heroSponsor = new Sponsor(bridgeSponsor.getText(), bridgeSponsor.getImageUrl(), bridgeSponsor.getLinkUrl());
                    }
                }
                if (heroSponsor != null) {
                    heroSponsorList.add(heroSponsor);
                }
            }
            // The article's clientId, not anything from the hero media, is stamped on the hero
            // block.
            blocks.add(toHeroBlock(heroMedia, displayCategoryText, heroPublishDate, mappedAuthor, heroReadTimeMinutes, heroSponsorList, domainArticle.getClientId()));
        }
        // Each content block may expand to zero, one or many blocks (collections give many), and
        // addAll keeps them in source order.
        Iterator<BridgeContentBlock> contentIterator = domainArticle.getContent().iterator();
        while (contentIterator.hasNext()) {
            blocks.addAll(toContentBlocks(contentIterator.next(), domainArticle.getClientId()));
        }
        // sponsorList here is the article-level list, built apart from the hero's copy;
        // readTimeMinutes and tags pass through unchanged.
        return new Article(id, clientId, blocks, publishTime, readTimeMinutes, tags, linkedIdList, slug, category, categoryList, sponsorList, pinned, blocked, loginRequired);
    }

    /**
     * Maps one Bridge block to the list of app blocks it yields and then filters that list through
     * the component registry. The result is empty when the type is null or unsupported, when a
     * required id is missing, or when no registered component accepts the block; only collections
     * give more than one entry.
     */
    public static ArrayList toContentBlocks(BridgeContentBlock block, String clientId) {
        Intrinsics.checkNotNullParameter(block, "block");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        // The block-level sponsor uses the same non-empty image-or-text rule and is given to most
        // of the block types below.
        BridgeSponsor sponsor = block.getSponsor();
        Sponsor blockSponsor = null;
        if (sponsor != null) {
            String imageUrl = sponsor.getImageUrl();
            if (!(imageUrl == null || imageUrl.length() == 0) || !(sponsor.getText() == null || sponsor.getText().length() == 0)) {
                blockSponsor = new Sponsor(sponsor.getText(), sponsor.getImageUrl(), sponsor.getLinkUrl());
            }
        }
        BridgeContentType contentType = block.getContentType();
        List mappedBlocks = CollectionsKt.emptyList();
        // The switch goes by the content type's entry in ContentTypeMappings rather than its
        // ordinal, with -1 standing for a null type.
        switch (contentType == null ? -1 : ContentTypeMappings.$SwitchMap$com$cysanix$bridge$core$domain$models$BridgeContentType[contentType.ordinal()]) {
            // A null type and the type at mapping 16 are reported and leave mappedBlocks empty, so
            // the block is left out of the article.
            case -1:
            case 16:
                Objects.toString(block.getContentType());
                Object[] args = new Object[0];
                ErrorReporter.INSTANCE.getClass();
                ErrorHandling.report(args);
                break;
            // Any mapping value not listed here throws UnhandledCaseException instead of being
            // skipped, and the exception aborts the whole toArticle call.
            default:
                throw new UnhandledCaseException(9);
            case 1:
                // isHtml is a Boolean; only an explicit TRUE counts, so null is treated the same
                // as false.
                mappedBlocks = CollectionsKt.listOf(new ContentBlock.TextBlock(block.getId(), clientId, block.getContent(), Intrinsics.areEqual(block.isHtml(), Boolean.TRUE), blockSponsor));
                break;
            case 2:
                mappedBlocks = CollectionsKt.listOf(new ContentBlock.ImageBlock(block.getId(), clientId, block.getTitle(), block.getContent(), block.getImage(), block.getImageThumbnail(), block.getLink(), block.getDeepLink(), blockSponsor));
                break;
            case 3:
                mappedBlocks = CollectionsKt.listOf(new ContentBlock.QuoteBlock(block.getId(), clientId, blockSponsor, block.getText(), block.getTitle(), block.getAuthor()));
                break;
            case 4:
                String id = block.getId();
                String title = block.getTitle();
                String sourceSystemId = block.getSourceSystemId();
                String sourceSystem = block.getSourceSystem();
                String videoThumbnail = block.getVideoThumbnail();
                String content = block.getContent();
                BridgeContentMetadata metadata = block.getMetadata();
                // The video duration comes from metadata and stays null when the block has no
                // metadata.
                mappedBlocks = CollectionsKt.listOf(new ContentBlock.VideoBlock(id, clientId, sourceSystem, sourceSystemId, videoThumbnail, title, content, metadata != null ? metadata.getMsDuration() : null, blockSponsor));
                break;
            case 5:
                // Unlike most cases, the button block takes no sponsor.
                mappedBlocks = CollectionsKt.listOf(new ContentBlock.ButtonBlock(block.getId(), clientId, block.getTitle(), block.getLink(), block.getDeepLink(), block.getOpenInNewTab()));
                break;
            case 6:
                String galleryId = block.getId();
                String galleryTitle = block.getTitle();
                Iterable children = block.getChildren();
                // Each child is mapped straight to an ImageBlock with its own sponsor, whatever
                // the child's content type, and the children are not checked against the registry
                // on their own.
                ArrayList images = new ArrayList(CollectionsKt.collectionSizeOrDefault(children, 10));
                Iterator childIterator = children.iterator();
                while (childIterator.hasNext()) {
                    BridgeContentBlock child = (BridgeContentBlock) childIterator.next();
                    BridgeSponsor childBridgeSponsor = child.getSponsor();
                    Sponsor childSponsor = null;
                    if (childBridgeSponsor != null) {
                        String childImageUrl = childBridgeSponsor.getImageUrl();
                        if (!(childImageUrl == null || childImageUrl.length() == 0) || !(childBridgeSponsor.getText() == null || childBridgeSponsor.getText().length() == 0)) {
                            childSponsor = new Sponsor(childBridgeSponsor.getText(), childBridgeSponsor.getImageUrl(), childBridgeSponsor.getLinkUrl());
                        }
                    }
                    String childId = child.getId();
                    String image = child.getImage();
                    String imageThumbnail = child.getImageThumbnail();
                    String childTitle = child.getTitle();
                    String childContent = child.getContent();
                    String childLink = child.getLink();
                    String childDeepLink = child.getDeepLink();
                    images.add(new ContentBlock.ImageBlock(childId, clientId, childTitle, childContent, image, imageThumbnail, childLink, childDeepLink, childSponsor));
                }
                // The layout is GRID only when the appearance map's "type" entry equals "GRID"; a
                // missing entry or any other value gives CAROUSEL.
                mappedBlocks = CollectionsKt.listOf(new ContentBlock.GalleryBlock(galleryId, clientId, images, galleryTitle, Intrinsics.areEqual(block.getAppearance().get("type"), "GRID") ? ContentBlock.GalleryBlock.GalleryType.GRID : ContentBlock.GalleryBlock.GalleryType.CAROUSEL, blockSponsor));
                break;
            case 7:
                mappedBlocks = CollectionsKt.listOf(new ContentBlock.RelatedContentBlock(block.getId(), clientId, blockSponsor, block.getTitle(), block.getArticleIds(), block.getCategoryIds(), block.getLinkedIds(), block.getTags(), null));
                break;
            case 8:
                String feedSourceSystemId = block.getSourceSystemId();
                // Feed, poll, form, SelriTia and campaign blocks need their key id; listOfNotNull
                // turns a missing id into an empty result, with no report.
                mappedBlocks = CollectionsKt.listOfNotNull(feedSourceSystemId != null ? new ContentBlock.FeedBlock(block.getId(), clientId, block.getTitle(), blockSponsor, feedSourceSystemId, CollectionsKt.emptyList()) : null);
                break;
            case 9:
                String pollId = block.getPollId();
                // Only the ids and sponsor are filled here; the other poll fields start null, with
                // an empty list and a true flag.
                mappedBlocks = CollectionsKt.listOfNotNull(pollId != null ? new ContentBlock.PollBlock(block.getId(), clientId, pollId, null, null, null, null, null, null, null, null, null, null, null, null, null, null, blockSponsor, CollectionsKt.emptyList(), true) : null);
                break;
            case 10:
                String formId = block.getFormId();
                mappedBlocks = CollectionsKt.listOfNotNull(formId != null ? new ContentBlock.FormBlock(block.getId(), clientId, formId, null, null, null, null, null, null, blockSponsor, true) : null);
                break;
            case 11:
                String selriTiaSourceSystemId = block.getSourceSystemId();
                mappedBlocks = CollectionsKt.listOfNotNull(selriTiaSourceSystemId != null ? new ContentBlock.SelriTiaBlock(block.getId(), clientId, selriTiaSourceSystemId, null, false, null, null, null, blockSponsor) : null);
                break;
            case 12:
                // Collections are expanded by CollectionMapper starting at level 0, producing
                // header and item blocks as separate entries.
                mappedBlocks = CollectionMapper.toCollectionBlocks(block, clientId, 0);
                break;
            case 13:
                ContentBlock.AdvertBlock.GoogleAdManagerBlock googleAdManagerBlock = null;
                // An advert maps only when the platforms include "ANDROID", the content is present
                // and the source system is "GOOGLE_AD_MANAGER"; any other combination yields no
                // block and no report.
                if (block.getPlatforms().contains("ANDROID")) {
                    String adContent = block.getContent();
                    if (adContent != null) {
                        String adSourceSystem = block.getSourceSystem();
                        if (adSourceSystem != null && Intrinsics.areEqual(adSourceSystem, "GOOGLE_AD_MANAGER")) {
                            googleAdManagerBlock = new ContentBlock.AdvertBlock.GoogleAdManagerBlock(block.getId(), clientId, adContent, blockSponsor);
                        }
                    }
                }
                mappedBlocks = CollectionsKt.listOfNotNull(googleAdManagerBlock);
                break;
            case 14:
                String campaignSourceSystemId = block.getSourceSystemId();
                // The campaign block uses the source system id as its id, not the block's own id.
                mappedBlocks = CollectionsKt.listOfNotNull(campaignSourceSystemId != null ? new ContentBlock.CampaignBlock(campaignSourceSystemId, clientId, blockSponsor) : null);
                break;
            case 15:
                // Only a BridgeCustomContentBlock instance carries custom content; any other block
                // with this type is reported and skipped, and custom blocks take no sponsor.
                ContentBlock.CustomContentBlock customContentBlock = (ContentBlock.CustomContentBlock) (!(block instanceof BridgeCustomContentBlock) ? null : new ContentBlock.CustomContentBlock(block.getId(), clientId, ((BridgeCustomContentBlock) block).getCustomContent()));
                if (customContentBlock == null) {
                    block.getId();
                    Object[] reportArgs = new Object[0];
                    ErrorReporter.INSTANCE.getClass();
                    ErrorHandling.report(reportArgs);
                }
                mappedBlocks = CollectionsKt.listOfNotNull(customContentBlock);
                break;
        }
        // Keep only the blocks that a registered component can handle and report the rest
        ArrayList handledBlocks = new ArrayList();
        ArrayList unhandledBlocks = new ArrayList();
        blockLoop:
        for (Object item : mappedBlocks) {
            ContentBlock contentBlock = (ContentBlock) item;
            // Reading components before it has been set throws
            // UninitializedPropertyAccessException, so registration has to happen before any
            // mapping.
            ArrayList components = ComponentRegistry.components;
            if (components == null) {
                Intrinsics.throwUninitializedPropertyAccessException("components");
                throw null;
            }
            if (!components.isEmpty()) {
                // The first component whose canHandle accepts the block keeps it; the labelled
                // continue skips the remaining components and the unhandled add.
                for (ContentBlockComponent component : (ArrayList<ContentBlockComponent>) components) {
                    if (component.canHandle(contentBlock)) {
                        handledBlocks.add(item);
                        continue blockLoop;
                    }
                }
            }
            unhandledBlocks.add(item);
        }
        // Each rejected block is reported separately; with an empty registry every mapped block
        // lands here and the returned list is empty.
        for (ContentBlock contentBlock : (ArrayList<ContentBlock>) unhandledBlocks) {
            Objects.toString(contentBlock);
            Object[] unhandledArgs = new Object[0];
            ErrorReporter.INSTANCE.getClass();
            ErrorHandling.report(unhandledArgs);
        }
        return handledBlocks;
    }

    /**
     * Each field taken from the hero content is null when heroMedia has no content, except id,
     * which falls back to "HERO", and title, which prefers the hero's own title, then the content
     * title, then "". For example, hero title null and content title "T" gives "T"; with neither
     * set, the title is "". A null sponsors argument becomes an empty list.
     */
    public static ContentBlock.HeroBlock toHeroBlock(BridgeHeroMedia heroMedia, String displayCategoryText, String publishDate, Author author, Integer readTimeMinutes, ArrayList sponsors, String clientId) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        String id;
        BridgeContentBlock content = heroMedia.getContent();
        if (content == null || (id = content.getId()) == null) {
            id = "HERO";
        }
        BridgeContentBlock imageContent = heroMedia.getContent();
        String image = imageContent != null ? imageContent.getImage() : null;
        BridgeContentBlock thumbnailContent = heroMedia.getContent();
        String imageThumbnail = thumbnailContent != null ? thumbnailContent.getImageThumbnail() : null;
        String title = heroMedia.getTitle();
        if (title == null) {
            BridgeContentBlock titleContent = heroMedia.getContent();
            title = titleContent != null ? titleContent.getTitle() : null;
            if (title == null) {
                title = "";
            }
        }
        BridgeContentBlock bodyContent = heroMedia.getContent();
        String body = bodyContent != null ? bodyContent.getContent() : null;
        BridgeContentBlock linkContent = heroMedia.getContent();
        String link = linkContent != null ? linkContent.getLink() : null;
        LocalDateTime publishTime = publishDate != null ? l3_2.t0(publishDate) : null;
        String summary = heroMedia.getSummary();
        BridgeContentBlock sourceSystemContent = heroMedia.getContent();
        String sourceSystem = sourceSystemContent != null ? sourceSystemContent.getSourceSystem() : null;
        BridgeContentBlock sourceSystemIdContent = heroMedia.getContent();
        String sourceSystemId = sourceSystemIdContent != null ? sourceSystemIdContent.getSourceSystemId() : null;
        BridgeContentBlock videoThumbnailContent = heroMedia.getContent();
        String videoThumbnail = videoThumbnailContent != null ? videoThumbnailContent.getVideoThumbnail() : null;
        BridgeContentBlock metadataContent = heroMedia.getContent();
        BridgeContentMetadata metadata;
        Long msDuration;
        if (metadataContent != null && (metadata = metadataContent.getMetadata()) != null) {
            msDuration = metadata.getMsDuration();
        } else {
            msDuration = null;
        }
        BridgeContentBlock deepLinkContent = heroMedia.getContent();
        String deepLink = deepLinkContent != null ? deepLinkContent.getDeepLink() : null;
        return new ContentBlock.HeroBlock(id, clientId, image, body, title, imageThumbnail, link, deepLink, displayCategoryText, publishTime, summary, readTimeMinutes, sourceSystem, sourceSystemId, videoThumbnail, msDuration, author, sponsors == null ? CollectionsKt.emptyList() : sponsors);
    }
}
