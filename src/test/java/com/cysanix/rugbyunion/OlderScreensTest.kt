/*
 * Launches screens and custom views under Robolectric with a bare Application, gives each the
 * intent extras or XML attributes it reads, and checks what it shows. Images are compared by the
 * drawable resource id Robolectric records, and texts and visibilities are read from the views.
 * Clicks, pager moves and menu actions drive the views between checks. Time-driven views are
 * advanced in one of two ways: by idling the main looper for a fixed span, or, for
 * WidgetCountdownView, by real sleeps until a condition holds. The MainActivity test seeds the
 * data-version preference before setup, then drives the drawer and toolbar and posts a team change
 * on ActivityComponent.eventBus.
 */
package com.cysanix.rugbyunion

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.cysanix.rugby.leinster.R
import com.cysanix.rugbyunion.data.fixture.model.Event
import com.cysanix.rugbyunion.data.fixture.model.Fixture
import com.cysanix.rugbyunion.data.form.model.FormFixture
import com.cysanix.rugbyunion.ui.match.overview.view.CountdownView
import com.cysanix.rugbyunion.ui.match.overview.view.InformationView
import com.cysanix.rugbyunion.data.fixture.model.Venue
import com.cysanix.rugbyunion.ui.match.overview.view.KeyEventsView
import com.cysanix.rugbyunion.ui.match.overview.view.OverviewViewExtension
import java.time.Duration
import org.junit.Assert.assertFalse
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.rugbyunion.data.sotic.model.Gallery
import com.cysanix.rugbyunion.data.sotic.model.GalleryImage
import com.cysanix.rugbyunion.ui.match.gallery.preview.GalleryPreviewActivity
import com.cysanix.rugbyunion.ui.match.gallery.preview.navigation.Extras
import com.cysanix.rugbyunion.ui.news.view.CountdownDelegate
import com.cysanix.rugbyunion.ui.news.view.WidgetCountdownView
import com.cysanix.rugbyunion.ui.other.view.FormView
import com.cysanix.rugbyunion.ui.promotedGame.view.PromotedGameAssetActivity
import com.cysanix.rugbyunion.ui.settings.faq.view.FaqView
import android.view.View
import com.cysanix.rugbyunion.data.video.tv.model.TvVideo
import com.cysanix.rugbyunion.data.video.tv.model.TvVideoContent
import com.cysanix.rugbyunion.data.video.tv.model.TvVideoMedia
import com.cysanix.rugbyunion.data.video.tv.model.TvVideoThumbnail
import com.cysanix.rugbyunion.ui.video.tv.video.TvVideoActivity
import com.cysanix.rugbyunion.ui.video.tv.video.TvVideoIntentHelper
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import android.os.Looper
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.cysanix.rugbyunion.ui.onboarding.view.ONBOARDING_SHOWN
import com.cysanix.rugbyunion.ui.onboarding.view.OnboardingActivity
import io.github.dreierf.materialintroscreen.widgets.InkPageIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.cysanix.rugbyunion.di.ActivityComponent
import com.cysanix.rugbyunion.feature.PreferenceKeys
import com.cysanix.rugbyunion.feature.team.event.TeamChangedEvent
import com.cysanix.rugbyunion.ui.main.view.MainActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The older app's screens, launched directly with the extras they read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OlderScreensTest {

    /**
     * Builds an explicit intent for the given activity class on the test application context, so
     * callers can chain putExtra before launching.
     */
    private fun intent(cls: Class<*>) = Intent(ApplicationProvider.getApplicationContext(), cls)

    /**
     * Sets up PromotedGameAssetActivity with the intent and returns the resource id the image
     * view's drawable was created from, so assets are compared by id rather than by pixels.
     */
    private fun promotedAsset(intent: Intent): Int {
        val activity = Robolectric.buildActivity(PromotedGameAssetActivity::class.java, intent).setup().get()
        return shadowOf(activity.findViewById<ImageView>(R.id.image)!!.drawable).createdFromResId
    }

    @Test
    fun promotedGameAssetShowsTheScheduleOnlyWhenAskedForIt() {
        // Only the boolean extra set to true selects the schedule; the second launch carries no
        // extra at all and gets the stadium map.
        val withExtra = intent(PromotedGameAssetActivity::class.java).putExtra(PromotedGameAssetActivity.scheduleExtra, true)
        assertEquals(R.drawable.promoted_game_schedule, promotedAsset(withExtra))
        assertEquals(R.drawable.promoted_stadium_map, promotedAsset(intent(PromotedGameAssetActivity::class.java)))
    }

    @Test
    fun onboardingShowsFiveSlidesAndMarksItselfShown() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.view_pager_slides)!!
        assertEquals(5, pager.adapter!!.count)
        assertEquals(R.drawable.onboarding_background, shadowOf(pager.background).createdFromResId)
        // By the end of setup the activity has stored ONBOARDING_SHOWN as true in the default
        // preferences file, named after the package plus _preferences and opened in private mode
        // 0.
        assertTrue(activity.getSharedPreferences(activity.packageName + "_preferences", 0).getBoolean(ONBOARDING_SHOWN, false))
        val indicator = activity.findViewById<InkPageIndicator>(R.id.indicator)!!
        // selectedPaint is a private field of the indicator, read by reflection to see the colour
        // the activity gave the selected dot.
        val paint = InkPageIndicator::class.java.getDeclaredField("selectedPaint").apply { isAccessible = true }.get(indicator) as Paint
        assertEquals(ContextCompat.getColor(activity, R.color.colorSelected), paint.color)
    }

    @Test
    fun galleryPreviewCountsAndCaptionsThePageShown() {
        val images = listOf(GalleryImage("u1", "h1", "t1", "Kick-off"), GalleryImage("u2", "h2", "t2", "Try"),
            GalleryImage("u3", "h3", "t3", "Full time"))
        val gallery = Gallery(7, "Match day", "https://example.org/gallery/7", images)
        val intent = intent(GalleryPreviewActivity::class.java)
            .putExtra(Extras.galleryKey(), gallery).putExtra(Extras.initialPositionKey(), 0)
        val activity = Robolectric.buildActivity(GalleryPreviewActivity::class.java, intent).setup().get()
        val count = activity.findViewById<TextView>(R.id.count)!!
        val caption = activity.findViewById<TextView>(R.id.caption)!!
        assertEquals("1/3", count.text.toString())
        assertEquals("Kick-off", caption.text.toString())
        // in portrait the action bar, with its up button, shows again after the UI delay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.supportActionBar!!.isShowing)

        // Setting currentItem to index 2 changes the page, and both the counter and the caption
        // follow it to the third image.
        activity.findViewById<ViewPager>(R.id.viewPager)!!.currentItem = 2
        assertEquals("3/3", count.text.toString())
        assertEquals("Full time", caption.text.toString())

        activity.findViewById<ImageView>(R.id.shareButton)!!.performClick()
        // The share button starts a chooser. The real share intent is nested in it as
        // EXTRA_INTENT, and its text is the gallery's URL, the third Gallery argument.
        val chooser = shadowOf(activity).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://example.org/gallery/7", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun formViewColoursEachResult() {
        // FormView gets an empty attribute set and is driven by hand: assign form, then call
        // updateViews.
        val view = FormView(ApplicationProvider.getApplicationContext(), Robolectric.buildAttributeSet().build())
        // Every call reuses one view, so each check also shows that a later result replaces the
        // earlier text and background drawable.
        fun show(result: String): Int {
            view.form = FormFixture("1", result, true)
            view.updateViews()
            assertEquals(result, view.binding!!.resultText.text.toString())
            return shadowOf(view.binding!!.resultText.background).createdFromResId
        }
        assertEquals(R.drawable.form_win, show("W"))
        assertEquals(R.drawable.form_lose, show("L"))
        assertEquals(R.drawable.form_draw, show("D"))
    }

    /**
     * Sleeps 20 ms at a time, idling the main looper after each sleep, until the condition holds
     * or five seconds of wall time pass. It does not fail on timeout; the assertions that follow
     * report it.
     */
    private fun tick(view: WidgetCountdownView, until: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun widgetCountdownSplitsTheTimeLeftAndTellsWhenItEnds() {
        val view = WidgetCountdownView(ApplicationProvider.getApplicationContext(), Robolectric.buildAttributeSet().build())
        val text = { id: Int -> view.findViewById<TextView>(id)!!.text.toString() }
        // 90061_500 ms is 86400 s (1 day) + 3600 s (1 hour) + 60 s (1 minute) + 1 s + 500 ms, so
        // every field should read 1. The half second leaves room for the time that passes before
        // the first render.
        view.finishDate = System.currentTimeMillis() + 90061_500L
        // The days field starts empty, so non-empty text means the view has rendered at least
        // once.
        tick(view) { text(R.id.days).isNotEmpty() }
        assertEquals(listOf("1", "1", "1", "1"), listOf(R.id.days, R.id.hours, R.id.minutes, R.id.seconds).map(text))

        var finished = false
        // The delegate is set before the new finish date, so the end of this half-second countdown
        // is reported through onFinished.
        view.delegate = object : CountdownDelegate { override fun onFinished() { finished = true } }
        view.finishDate = System.currentTimeMillis() + 500L
        tick(view) { finished }
        assertTrue(finished)
        // The last render leaves the seconds field at 0.
        assertEquals("0", text(R.id.seconds))
    }

    @Test
    fun faqViewShowsTheQuestionAndOpensTheAnswerOnATap() {
        // question, answer and height are the view's own attributes. The height given as 120px
        // becomes the answer's layout height when it opens.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.question, "Where do I park?")
            .addAttribute(R.attr.answer, "At the RDS car park.").addAttribute(R.attr.height, "120px").build()
        val view = FaqView(ApplicationProvider.getApplicationContext(), attrs)
        val question = view.findViewById<TextView>(R.id.faq_question)!!
        val answer = view.findViewById<TextView>(R.id.expand_content)!!
        assertEquals("Where do I park?", question.text.toString())
        assertEquals("At the RDS car park.", answer.text.toString())
        assertEquals(View.GONE, answer.visibility)

        // Each click on the question toggles the answer between gone and visible.
        question.performClick()
        assertEquals(View.VISIBLE, answer.visibility)
        assertEquals(120, answer.layoutParams.height)
        question.performClick()
        assertEquals(View.GONE, answer.visibility)
    }

    @Test
    fun keyEventsViewListsTheKeyEventsOfTheFixtureOrSaysThereAreNone() {
        val view = KeyEventsView(ApplicationProvider.getApplicationContext(), Robolectric.buildAttributeSet().build())
        val list = view.findViewById<RecyclerView>(R.id.keyEvents)!!
        // Measures the list and lays it out in a 1080 by 5000 px frame before each lookup, because
        // view holders for adapter positions exist only after layout. It then returns the text of
        // the view with the given id in that row.
        fun row(position: Int, id: Int): String {
            list.measure(0, 0); list.layout(0, 0, 1080, 5000)
            return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id)!!.text.toString()
        }
        // Of the three events only the try and the substitution become rows, so the lineout is
        // left out. The substitution's subtitle names the player coming on first.
        view.setFixture(Fixture(events = listOf(
            Event(1, "try", "J. Larmour", "12", 7, home = true),
            Event(2, "lineout", "R. Henshaw", "14", 8, home = true),
            Event(3, "sub", null, "50", 9, offName = "C. Healy", onName = "A. Porter", home = false))))
        assertEquals(2, list.adapter!!.itemCount)
        // The minute gets an apostrophe appended, and the event type try is shown capitalised as
        // the title.
        assertEquals("12'", row(0, R.id.key_event_minute))
        assertEquals("Try", row(0, R.id.key_event_title))
        assertEquals("J. Larmour", row(0, R.id.key_event_subtitle))
        assertEquals("On: A. Porter  Off: C. Healy", row(1, R.id.key_event_subtitle))

        // An empty event list still gives one row, which holds the placeholder title.
        view.setFixture(Fixture(events = emptyList()))
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("No key events yet", row(0, R.id.key_event_title))
    }

    @Test
    fun countdownRefreshesTheOverviewOnceTheFixtureIsDue() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        var refreshes = 0
        // Each run sets a fresh CountdownView as the activity's content, gives it a fixture at the
        // given date and an extension that counts refreshes, starts it and advances the looper
        // five seconds. The refreshes counter is shared by both runs.
        fun run(date: Long): CountdownView {
            val view = CountdownView(activity, Robolectric.buildAttributeSet().build())
            activity.setContentView(view)
            view.fixture = Fixture(date = date)
            view.overviewViewExtension = object : OverviewViewExtension { override fun refresh() { refreshes++ } }
            view.startUpdating()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            return view
        }
        // A fixture 3,600,000 ms (one hour) away is not due within the five idle seconds, so
        // nothing is refreshed and the view keeps updating. stopUpdating ends this loop before the
        // next run.
        val waiting = run(System.currentTimeMillis() + 3_600_000)
        assertEquals(0, refreshes)
        assertTrue(waiting.updating)
        waiting.stopUpdating()

        // A date one second in the past is already due: the view refreshes the overview and stops
        // updating by itself.
        val due = run(System.currentTimeMillis() - 1000)
        assertTrue(refreshes > 0)
        assertFalse(due.updating)
        // the loop has ended: no more refreshes come
        val after = refreshes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(after, refreshes)
    }

    @Test
    fun informationViewShowsTheFixtureItIsInflatedWith() {
        val view = InformationView(ApplicationProvider.getApplicationContext(), Robolectric.buildAttributeSet().build())
        // Before inflateLayout the venue text is empty, so assigning fixture alone fills nothing.
        assertEquals("", view.findViewById<TextView>(R.id.information_venue)!!.text.toString())
        view.fixture = Fixture(compname = "United Rugby Championship", venue = Venue("RDS Arena"))
        view.inflateLayout()
        // inflateLayout adds a new child, and the fixture's values are read from the last child.
        // Searching the whole view could still find the earlier, empty venue text first.
        val shown = view.getChildAt(view.childCount - 1)
        assertEquals("United Rugby Championship", shown.findViewById<TextView>(R.id.information_competition)!!.text.toString())
        assertEquals("RDS Arena", shown.findViewById<TextView>(R.id.information_venue)!!.text.toString())
    }

    @Test
    fun tvVideoPlaysItsFirstContentFromATapOnTheThumbnailOnceReady() {
        val url = "http://127.0.0.1:8089/video/highlights.mp4"
        // Registers media info for the URL with Robolectric's ShadowMediaPlayer (60,000 ms
        // duration, no preparation delay), so the URL needs no reachable server for the player to
        // get ready.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val thumbnails = listOf(TvVideoThumbnail("small", 640, 360), TvVideoThumbnail("large", 1280, 720))
        val video = TvVideo(0, "Highlights", "Leinster v Munster", TvVideoMedia(listOf(TvVideoContent(url, "video/mp4")), thumbnails))
        val controller = Robolectric.buildActivity(TvVideoActivity::class.java,
            intent(TvVideoActivity::class.java).putExtra(TvVideoIntentHelper.EXTRA_VIDEO, video)).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val thumbnail = activity.findViewById<ImageView>(R.id.thumbnailImage)!!
        val playIcon = activity.findViewById<ImageView>(R.id.playIcon)!!
        // The PlayerView's player is cast to SimpleExoPlayer so that its state and isPlaying can
        // be read.
        val player = activity.findViewById<PlayerView>(R.id.playerView)!!.player as SimpleExoPlayer
        assertEquals("Leinster TV", activity.supportActionBar!!.title.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.supportActionBar!!.isShowing)
        // ThumbnailHeightComparator puts the 720 px tall thumbnail ahead of the 360 px one, so the
        // tallest comes first.
        assertEquals("large", thumbnails.sortedWith(TvVideoActivity.ThumbnailHeightComparator()).first().url)
        assertEquals(Player.STATE_READY, player.B())
        assertEquals(View.VISIBLE, playIcon.visibility)
        assertFalse(player.isPlaying)

        // Tapping the thumbnail starts playback and hides both the thumbnail and the play icon.
        thumbnail.performClick()
        assertTrue(player.isPlaying)
        assertEquals(View.GONE, thumbnail.visibility)
        assertEquals(View.GONE, playIcon.visibility)
        // leaving the screen releases the player
        controller.pause().stop().destroy()
        assertEquals(Player.STATE_IDLE, player.B())
    }

    @Test
    fun mainShowsItsToolbarAndDrawerAndTellsOfATeamChange() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // stored data already current: the resume clears no Realm table (Realm's native core has no JVM build)
        context.getSharedPreferences(context.packageName + "_preferences", 0).edit()
            .putInt(PreferenceKeys.DATA_VERSION_KEY, 5).apply()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)!!
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)!!
        // The toolbar title mirrors the activity title, and the status bar takes colorPrimary.
        assertEquals(activity.title, toolbar.title)
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimary), activity.window.statusBarColor)
        // the drawer slides in frames that are drawn; here the slide is stepped to its end
        val settle = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); drawer.computeScroll(); shadowOf(Looper.getMainLooper()).idle() }

        // The drawer toggle is found as the toolbar's only ImageButton child; single() throws if
        // there is none or more than one.
        val drawerButton = (0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<ImageButton>().single()
        drawerButton.performClick()
        settle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // Back with the drawer open closes the drawer instead of finishing the activity.
        activity.onBackPressed()
        settle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(activity.isFinishing)
        // The drawer is opened again so the menu action below has an open drawer to close.
        drawerButton.performClick()
        settle()
        // the older app's drawer menu is not in the tree: an item chosen heads the toolbar and closes the drawer
        val menu = activity.findViewById<NavigationView>(R.id.navigation_view)!!.menu
        menu.add(0, 1, 0, "Fixtures")
        // Performing the item by its id runs the menu's item handling as a tap would, with flags
        // 0.
        menu.performIdentifierAction(1, 0)
        settle()
        assertEquals("Fixtures", toolbar.title.toString())
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))

        // The event is posted on the shared eventBus, and the looper is idled so that work posted
        // to the main thread runs before the snackbar is read.
        ActivityComponent.eventBus.onNext(TeamChangedEvent("Leinster", true))
        shadowOf(Looper.getMainLooper()).idle()
        val snackbar = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
        assertEquals("Leinster is now your favourite team", snackbar.text.toString())
    }
}
