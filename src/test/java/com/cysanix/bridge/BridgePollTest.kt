/*
 * Checks the poll pieces that need no server: JSON shaped like the poll service's response is
 * decoded with the app's serializers and mapped to a poll block. That block is then fed to the
 * option ordering, the state resolver, the share text and the sheet's button label. Each test
 * builds its polls from the two template helpers, with dates relative to the moment it runs, so
 * the date-dependent states hold on any day. Before each test CmsConstants is installed with the
 * app context, ahead of any decoding through its json.
 */
package com.cysanix.bridge

import androidx.test.core.app.ApplicationProvider
import app.bridge.CmsConstants
import app.poll.ShareTextBuilder
import app.theme3.PollState
import app.theme3.PollStateResolver
import com.cysanix.bridge.core.data.models.BridgeApiPoll
import com.cysanix.network2.core.models.NetworkResponse
import mapping.PollMapper
import org.junit.Assert.assertEquals
import polls.PollSheet
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BridgePollTest {
    @Before
    fun install() = CmsConstants.install(ApplicationProvider.getApplicationContext())

    /**
     * One option's JSON. The id doubles as its label, and uiIndex, votes and selected are the only
     * fields the tests vary.
     */
    private fun option(id: String, index: Int, votes: Int, selected: Boolean) = """{"id":"$id","label":"$id","teamName":null,
        "uiIndex":$index,"imageURL":null,"votes":$votes,"selected":$selected,"videoType":null,"videoId":null,"postVoteMessage":null}"""

    /**
     * Wraps the options in a full response envelope and maps only its data. Each date gets a
     * trailing Z. A null results date turns the let into null, which the string template prints as
     * a bare JSON null.
     */
    private fun poll(from: LocalDateTime, to: LocalDateTime, results: LocalDateTime?, vararg options: String) = CmsConstants.json.decodeFromString(
        NetworkResponse.serializer(BridgeApiPoll.serializer()),
        """{"status":"ok","data":{"id":"p1","clientId":"leinster","type":"MANUAL","label":"Player of the match?","showNumberOfVotes":true,
        "shareable":true,"votes":3,"validFrom":"${from}Z","validTo":"${to}Z","publishDate":null,
        "publishResultDate":${results?.let { "\"${it}Z\"" }},"bannerImageURL":null,"sourceId":null,"videoId":null,"videoType":null,
        "heroMedia":null,"sponsor":null,"sponsorImageURL":null,"uiConfig":{"layout":"LIST","optionImageOrientation":null,"theme":null},
        "options":${options.joinToString(",", "[", "]")}}}""",
    ).data.let(PollMapper::toPollBlock)

    @Test
    fun optionsAreOrderedWithTheirShareOfTheVotes() {
        val now = LocalDateTime.now()
        // The options are given out of order (b, at uiIndex 2, comes first), and the mapped list
        // comes back as a then b. With 1 and 2 votes out of 3, the shares are 1/3 and 2/3, about
        // 33.33 and 66.67 percent.
        val block = poll(now.minusDays(1), now.plusDays(1), null, option("b", 2, 2, false), option("a", 1, 1, false))
        assertEquals(listOf("a", "b"), block.options!!.map { it.id })
        assertEquals(33.33f, block.options!![0].votesPercentage!!, 0.01f)
        assertEquals(66.67f, block.options!![1].votesPercentage!!, 0.01f)
        // The template's shareable is true, and the mapped block shows the share button.
        assertEquals(true, block.showShareButton)
    }

    @Test
    fun stateFollowsTheDatesAndTheUsersVote() {
        val now = LocalDateTime.now()
        val voted = option("a", 1, 1, true)
        val notVoted = option("a", 1, 1, false)
        // A null poll counts as still loading.
        assertEquals(PollState.LOADING, PollStateResolver.resolvePollStatus(null))
        // Cases traced by dates: a validFrom of tomorrow gives PENDING. Open with no results date
        // hides the results. A results date an hour ago shows them. Closed with results due
        // tomorrow still hides them. Closed with no results date shows them, so a null results
        // date hides only while the poll is open.
        assertEquals(PollState.PENDING, PollStateResolver.resolvePollStatus(poll(now.plusDays(1), now.plusDays(2), null, notVoted)))
        assertEquals(PollState.OPEN_HIDE_RESULTS_HAS_VOTED, PollStateResolver.resolvePollStatus(poll(now.minusDays(1), now.plusDays(1), null, voted)))
        assertEquals(PollState.OPEN_SHOW_RESULTS_NOT_VOTED, PollStateResolver.resolvePollStatus(poll(now.minusDays(1), now.plusDays(1), now.minusHours(1), notVoted)))
        assertEquals(PollState.CLOSED_HIDE_RESULTS_HAS_VOTED, PollStateResolver.resolvePollStatus(poll(now.minusDays(2), now.minusDays(1), now.plusDays(1), voted)))
        assertEquals(PollState.CLOSED_SHOW_RESULTS_NOT_VOTED, PollStateResolver.resolvePollStatus(poll(now.minusDays(2), now.minusDays(1), null, notVoted)))
    }

    @Test
    fun shareTextNamesTheChoiceAndTheApp() {
        // The builder is called as a function on the chosen label and quotes it inside a fixed
        // sentence.
        val text = ShareTextBuilder(ApplicationProvider.getApplicationContext())("Ann Byrne")
        assertEquals("I voted \"Ann Byrne\" in the Leinster Rugby app poll.", text)
    }

    @Test
    fun sheetButtonSharesOnlyASharablePollAndHasNoneBeforeTheVoteOpens() {
        val now = LocalDateTime.now()
        val shareable = poll(now.minusDays(1), now.plusDays(1), null, option("a", 1, 1, true))
        // copy changes only showShareButton, so both polls share their dates, votes and options.
        val notShareable = shareable.copy(showShareButton = false)
        val resources = ApplicationProvider.getApplicationContext<android.app.Application>().resources
        // The label depends on both the flag and the state. A sharable open poll offers Share
        // poll, and a non-sharable one Finish. A closed one with results offers Share results. A
        // pending poll gets no button at all (null).
        assertEquals("Share poll", PollSheet.buttonLabel(resources, shareable, PollState.OPEN_HIDE_RESULTS_HAS_VOTED))
        assertEquals("Finish", PollSheet.buttonLabel(resources, notShareable, PollState.OPEN_HIDE_RESULTS_HAS_VOTED))
        assertEquals("Share results", PollSheet.buttonLabel(resources, shareable, PollState.CLOSED_SHOW_RESULTS_HAS_VOTED))
        assertEquals(null, PollSheet.buttonLabel(resources, shareable, PollState.PENDING))
    }
}
