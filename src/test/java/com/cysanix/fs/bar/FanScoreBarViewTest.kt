/*
 * Starts the local ClubServer and points the FanScore auth base URL setting at it, by wrapping a
 * context whose Resources answer that one string id. Auth is set up on a wrapped application
 * context first, and the bar is then built on a wrapped activity context. A tap before the bar is
 * attached reports nothing. Once the bar is the activity's content, the test polls for up to five
 * seconds until a tap is reported, and expects that tap to report the PREDICTOR type.
 */
package com.cysanix.fs.bar

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.setUpAuth
import com.cysanix.fs.bar.core.network.model.BarModel
import com.cysanix.fs.bar.ui.view.FanScoreBarView
import com.cysanix.rugby.leinster.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ClubServer

/** The older FanScore bar: shown in a screen, it loads the club's banner with the app's token and reports taps by the banner's type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FanScoreBarViewTest {

    /** The FanScore base URL is a setting; here it points at this run's server. */
    private fun pointedAtServer(base: android.content.Context): ContextWrapper {
        // The value ClubServer.start returns becomes the port of the auth URL.
        val url = "http://127.0.0.1:" + ClubServer.start(0) + "/auth/"
        @Suppress("DEPRECATION")
        val res = object : Resources(base.assets, base.resources.displayMetrics, base.resources.configuration) {
            // Only the base URL id is answered here; every other string lookup goes to the real
            // resources.
            override fun getString(id: Int): String = if (id == R.string.fs_auth_provider_base_url) url else super.getString(id)
        }
        return object : ContextWrapper(base) {
            /**
             * getApplicationContext returns the wrapper itself, so code that moves to the
             * application context still sees the overridden resources.
             */
            override fun getApplicationContext() = this
            override fun getResources() = res
        }
    }

    @Test
    fun theBarLoadsTheBannerOfTheSeasonAndReportsItsTypeOnATap() {
        setUpAuth(pointedAtServer(ApplicationProvider.getApplicationContext<Application>()))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bar = FanScoreBarView(pointedAtServer(activity))
        val taps = mutableListOf<BarModel.Type>()
        bar.setOnBarClickListener { taps += it }
        bar.performClick()
        // Nothing has loaded before the bar is shown, so this tap reports no type.
        assertEquals(emptyList<BarModel.Type>(), taps)

        activity.setContentView(bar)
        val end = System.currentTimeMillis() + 5000
        // The banner loads asynchronously, so each pass sleeps 20 ms, drains the main looper and
        // taps again. The loop ends on the first reported tap or after 5000 ms.
        while (taps.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            bar.performClick()
        }
        assertEquals(BarModel.Type.PREDICTOR, taps.first())
    }
}
