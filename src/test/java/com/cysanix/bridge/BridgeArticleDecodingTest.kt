/*
 * Checks that one article JSON holding every block type decodes with the app's CMS JSON setup and
 * maps into domain blocks in order. block writes a block the way the server sends it, with every
 * nullable key present. The test builds the content list from it plus a hand-written
 * player-profile block, wraps it in the article envelope, and decodes it. It then runs
 * ArticleMapper and compares the block class names, the title, the gallery type and the player's
 * first name.
 */
package com.cysanix.bridge

import androidx.test.core.app.ApplicationProvider
import app.bridge.CmsConstants
import com.cysanix.bridge.core.data.models.BridgeApiCmsArticleResponse
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.network2.core.models.NetworkResponse
import com.cysanix.rugby.leinster.features.bridge.PlayerProfileCCB
import com.cysanix.rugby.leinster.features.bridge.PlayerProfileCCBBridgeComponentCore
import com.cysanix.rugby.leinster.features.bridge.RelatedContentBlockComponentCore
import mapping.ArticleMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BridgeArticleDecodingTest {
    /**
     * Each of these keys is written into every block, as null unless a value is given.
     */
    private val blockKeys = listOf("title", "text", "contentType", "content", "author", "image", "link", "deepLink", "imageThumbnail",
        "videoThumbnail", "isWhiteList", "sourceSystem", "sourceSystemId", "isHtml", "metadata", "summary", "pollId", "formId",
        "openInNewTab", "sponsor")

    /** A content block as the server sends it: every nullable key present. */
    private fun block(type: String, vararg fields: Pair<String, String>): String {
        // Values are raw JSON, so strings carry their own quotes; the contentType pair is added
        // last and so wins over any contentType passed in fields.
        val given = fields.toMap() + ("contentType" to "\"$type\"")
        // Keys keep blockKeys' order and extra keys are added at the end; for example
        // block("QUOTE", "text" to "\"Q\"") gives
        // {"title":null,"text":"Q","contentType":"QUOTE",...} with every other key null.
        return (blockKeys.associateWith { given[it] ?: "null" } + given).entries.joinToString(",", "{", "}") { "\"${it.key}\":${it.value}" }
    }

    @Test
    fun articleWithEveryBlockTypeDecodesAndMapsInOrder() {
        // The two component cores are registered here, and the last assertion shows the CUSTOM
        // block's content decoding into PlayerProfileCCB.Content.
        CmsConstants.install(ApplicationProvider.getApplicationContext(), RelatedContentBlockComponentCore, PlayerProfileCCBBridgeComponentCore)
        val image = block("IMAGE", "id" to "\"i1\"", "image" to "\"https://img/1.jpg\"")
        // Written by hand because its customContent keys are not in blockKeys; every profile field
        // is present, and all but the two names are null.
        val player = """{"id":"p1","customContentType":"6389de80096b0819d354a316","contentType":"CUSTOM","customContent":{
            "playersFirstName_string":"Ann","playersLastName_string":"Byrne","position_string":null,"weight_string":null,
            "height_string":null,"dateOfBirth_string":null,"facebookProfile_string":null,"instagramProfile_string":null,
            "twitterProfile_string":null,"supporterSponsor_string":null,"corporateSponsor_content":null,"playerImage_content":null}}"""
        // There are 15 source blocks here; the collection holds a titled TEXT block with an image
        // child, and SOMETHING_NEW is a type the mapper has no block for.
        val content = listOf(
            block("TEXT", "content" to "\"**Hi**\"", "isHtml" to "false"), image,
            block("QUOTE", "text" to "\"Q\""), block("VIDEO", "sourceSystem" to "\"YOUTUBE\"", "sourceSystemId" to "\"yt1\""),
            block("BUTTON", "title" to "\"Go\"", "link" to "\"https://x\""),
            block("GALLERY", "children" to "[$image]", "appearance" to """{"type":"GRID"}"""),
            block("RELATED_CONTENT", "tags" to "[\"news\"]"), block("FEED", "sourceSystemId" to "\"f1\""),
            block("POLL", "pollId" to "\"poll1\""), block("FORM", "formId" to "\"form1\""), block("LIVE_BLOG", "sourceSystemId" to "\"lb1\""),
            block("COLLECTION", "title" to "\"C\"", "children" to "[${block("TEXT", "title" to "\"S\"", "children" to "[$image]")}]"),
            block("PROMO", "sourceSystemId" to "\"camp1\""), block("SOMETHING_NEW"), player,
        )
        // The heroMedia image becomes the first block and gives the article its title, as the
        // asserts below expect.
        val json = """{"status":"ok","data":{"categories":null,"article":{"id":"a1","version":1,"language":"en","clientId":"leinster",
            "publishDate":"2024-05-01T18:30:00.000Z","url":null,"previewUrl":null,"blocked":false,"displayCategory":null,"source":null,
            "heroMedia":{"title":"Big win","summary":"S","content":${block("IMAGE", "image" to "\"https://img/h.jpg\"")}},
            "readTimeMinutes":3,"slug":"big-win","author":null,"pinned":false,"auth":null,"content":${content.joinToString(",", "[", "]")}}}}"""

        val response = CmsConstants.json.decodeFromString(NetworkResponse.serializer(BridgeApiCmsArticleResponse.serializer()), json)
        val article = ArticleMapper.toArticle(response.data.article)

        // 17 entries: the hero, then one per source block, except that the collection gives three
        // entries (two headers, then its content) and SOMETHING_NEW gives none.
        assertEquals(
            listOf("HeroBlock", "TextBlock", "ImageBlock", "QuoteBlock", "VideoBlock", "ButtonBlock", "GalleryBlock",
                "RelatedContentBlock", "FeedBlock", "PollBlock", "FormBlock", "SelriTiaBlock", "CollectionHeaderBlock",
                "CollectionHeaderBlock", "CollectionContentBlock", "CampaignBlock", "CustomContentBlock"),
            article.blocks.map { it::class.simpleName },
        )
        assertEquals("Big win", article.title)
        // GRID comes from the gallery's appearance object, not from a top-level key.
        assertEquals(ContentBlock.GalleryBlock.GalleryType.GRID, article.blocks.filterIsInstance<ContentBlock.GalleryBlock>().single().galleryType)
        assertEquals("Ann", ((article.blocks.last() as ContentBlock.CustomContentBlock<*>).customContent as PlayerProfileCCB.Content).firstName)
    }
}
