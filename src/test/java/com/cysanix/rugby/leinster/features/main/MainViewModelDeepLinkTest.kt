/*
 * Checks how MainViewModel.toNavigationEvent maps parsed leinsterrugby links to navigation events,
 * with and without an id.
 */
package com.cysanix.rugby.leinster.features.main

import com.cysanix.rugby.leinster.navigation.BridgeArticleEvent
import com.cysanix.rugby.leinster.navigation.GarreMexNavigationEvent
import com.cysanix.rugby.leinster.navigation.MatchesNavigationEvent
import com.cysanix.rugby.leinster.navigation.NewsNavigationEvent
import com.cysanix.rugby.leinster.navigation.VideoNavigationEvent
import deeplink.DeepLinkParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainViewModelDeepLinkTest {

    /**
     * The !! needs the parser to accept every link here; only the mapping may give null, as the
     * shop link does.
     */
    private fun event(link: String) = MainViewModel.toNavigationEvent(DeepLinkParser.parse(link)!!)

    @Test
    fun sectionsAndIdsMapToTheirScreens() {
        assertEquals(BridgeArticleEvent("42"), event("leinsterrugby://news/42"))
        assertEquals(NewsNavigationEvent, event("leinsterrugby://news"))
        // The numeric id 7 opens that match's centre.
        assertEquals(GarreMexNavigationEvent(7), event("leinsterrugby://matches/7"))
        // A match id that is not a number falls back to the Matches screen rather than a match
        // centre.
        assertEquals(MatchesNavigationEvent, event("leinsterrugby://matches/abc"))
        assertEquals(VideoNavigationEvent, event("leinsterrugby://video"))
        assertNull(event("leinsterrugby://shop"))
    }
}
