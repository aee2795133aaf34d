/*
 * Checks which app event each block tap sends, with no UI involved. The test swaps
 * EventChecker.validator for a lambda that records every event. It then runs the button, video and
 * gallery click actions directly and asserts on the recorded list in order. The validator is
 * global, so it is put back after each test.
 */
package com.cysanix.bridge

import app.content.blocks.ButtonClickAction
import app.content.blocks.GalleryImageClickAction
import app.content.blocks.VideoBlockClickAction
import app.events2.AppEvent
import app.events2.DeepLinkEvent
import app.events2.ViewGalleryEvent
import app.events2.WebLinkEvent
import app.events2.YoutubeSource
import app.theme3.EventChecker
import com.cysanix.bridge.core.domain.models.ContentBlock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class BridgeBlockTapTest {
    private val sent = mutableListOf<AppEvent>()
    /**
     * Captured when the test instance is built, before any test replaces it, so restore puts back
     * the app's own validator.
     */
    private val original = EventChecker.validator

    @After
    fun restore() { EventChecker.validator = original }

    @Test
    fun tapsSendTheirEventsAndADeepLinkWinsOverTheWebLink() {
        EventChecker.validator = { event: AppEvent -> sent += event; true }
        // The three buttons cover a deep link with a web link, a web link alone, and neither; only
        // the first two send an event, which is why four events are expected in all.
        ButtonClickAction(ContentBlock.ButtonBlock("b", "c", "Go", "https://x", "news/1", null))()
        ButtonClickAction(ContentBlock.ButtonBlock("b", "c", "Go", "https://x", null, null))()
        ButtonClickAction(ContentBlock.ButtonBlock("b", "c", "Go", null, null, null))()
        VideoBlockClickAction(ContentBlock.VideoBlock("v", "c", "YOUTUBE", "yt1", null, null, null, null, null))()
        val image = ContentBlock.ImageBlock("i", "c", null, null, "http://127.0.0.1:8089/1.jpg", null, null, null, null)
        GalleryImageClickAction(ContentBlock.GalleryBlock("g", "c", listOf(image), null, ContentBlock.GalleryBlock.GalleryType.GRID, null), image)()

        // With both links set, the deep link is the one sent.
        assertEquals("news/1", (sent[0] as DeepLinkEvent).deepLinkString)
        assertEquals("https://x", (sent[1] as WebLinkEvent).url)
        assertEquals("yt1", (sent[2] as YoutubeSource).videoId)
        assertEquals(ViewGalleryEvent::class, sent[3]::class)
        assertEquals(4, sent.size)
    }
}
