/*
 * Shows one full-screen image and manages the system bars by orientation. The image is the
 * schedule when the intent has scheduleExtra, otherwise the stadium map. applyOrientation runs on
 * resume and on each configuration change. In landscape it posts immersive fullscreen flags after
 * a delay; in portrait it sets layout-only flags and posts hiding the action bar. Tapping the root
 * toggles between these through the immersive flag. Each path removes the other's pending runnable
 * on the shared handler, so only the latest choice takes effect.
 */
package com.cysanix.rugbyunion.ui.promotedGame.view

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.cysanix.rugby.leinster.R
import com.cysanix.rugbyunion.databinding.ActivityPromotedGameAssetBinding
import com.cysanix.rugbyunion.di.ActivityComponent
import com.cysanix.rugbyunion.ui.common.view.BaseActivity

class PromotedGameAssetActivity : BaseActivity() {

    companion object {
        /**
         * Only the key's presence is checked; its value is never read.
         */
        val scheduleExtra = "PromotedGameSchedule"

        /**
         * Delay in milliseconds used for both posted runnables.
         */
        private val hideDelayMillis = 300
    }

    private var rootView: View? = null

    /**
     * Whether or not the immersive mode on or off.
     */
    private var immersive = false

    private val handler = Handler()

    private var binding: ActivityPromotedGameAssetBinding? = null

    /**
     * Posted only from scheduleShowUi, by which point onCreate has set rootView.
     */
    private val showSystemUiRunnable = Runnable {
        // Delayed removal of status and navigation bar
        rootView!!.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    private val hideActionBarRunnable = Runnable {
        supportActionBar?.hide()
    }

    /**
     * Acts only in landscape. In portrait, a tap while immersive is true does nothing, so toggling
     * has no effect there.
     */
    private fun scheduleShowUi() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            immersive = false

            handler.removeCallbacks(hideActionBarRunnable)
            handler.postDelayed(showSystemUiRunnable, hideDelayMillis.toLong())
        }
    }

    @SuppressLint("InlinedApi")
    private fun hideUi() {
        // Assigning, rather than OR-ing, clears any earlier fullscreen and hide-navigation flags
        // while keeping the content laid out behind the bars.
        rootView!!.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        immersive = true
        handler.removeCallbacks(showSystemUiRunnable)
        handler.postDelayed(hideActionBarRunnable, hideDelayMillis.toLong())
    }

    private fun toggleUi() {
        if (immersive) {
            scheduleShowUi()
        } else {
            hideUi()
        }
    }

    /**
     * onCreate reads binding right after super.onCreate, so this must run inside super.onCreate or
     * rootView!! throws.
     */
    override fun injectActivityComponent(activityComponent: ActivityComponent) {
        binding = ActivityPromotedGameAssetBinding.inflate(layoutInflater).also { setContentView(it.root) }
        activityComponent.inject(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientation(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersive = true

        rootView = binding?.root
        rootView!!.setOnClickListener { toggleUi() }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        if (intent.hasExtra(scheduleExtra)) {
            binding?.image?.setImageResource(R.drawable.promoted_game_schedule)
        } else {
            binding?.image?.setImageResource(R.drawable.promoted_stadium_map)
        }
    }

    override fun onResume() {
        super.onResume()
        applyOrientation(resources.configuration)
    }

    fun applyOrientation(configuration: Configuration?) {
        // A null configuration is treated like portrait. Landscape turns off fitsSystemWindows so
        // the image can draw under the hidden bars.
        if (configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding?.coordinator?.fitsSystemWindows = false
            scheduleShowUi()
        } else {
            binding?.coordinator?.fitsSystemWindows = true
            hideUi()
        }
    }
}
