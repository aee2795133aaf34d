/*
 * Plays one TV video taken from the launching intent, showing a thumbnail and play icon until the
 * viewer taps it, and switching between a portrait layout with an app bar and a full-screen
 * landscape layout. onCreate builds the binding, toolbar and player and reads the video, and
 * onResume applies the orientation, binds the tallest thumbnail, builds the media source and hands
 * any saved position to the player. Whether the bars are shown is tracked by controlsVisible and
 * applied by runnables posted on one Handler, so a pending show and a pending hide cancel each
 * other. A position value moves through the instance-state bundle under positionKey.
 */
package com.cysanix.rugbyunion.ui.video.tv.video

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.cysanix.rugby.leinster.R
import com.cysanix.rugbyunion.data.video.tv.model.TvVideo
import com.cysanix.rugbyunion.data.video.tv.model.TvVideoThumbnail
import com.cysanix.rugbyunion.databinding.ActivityTvVideoBinding

class TvVideoActivity : AppCompatActivity() {

    companion object {
        /**
         * Delay in milliseconds between changing controlsVisible and applying the matching
         * system-bar or action-bar change.
         */
        private const val UI_DELAY_MS = 300
    }

    /**
     * A Handler built with no Looper uses the current thread's looper, so posted runnables run on
     * the thread that constructed the activity.
     */
    private val handler = Handler()
    /**
     * Set in onCreate and dereferenced with !! by showControls and hideSystemUiRunnable, so
     * neither may run before onCreate.
     */
    private var rootView: View? = null
    private var controlsVisible: Boolean = false
    private var video: TvVideo? = null
    private var binding: ActivityTvVideoBinding? = null
    private var player: SimpleExoPlayer? = null
    /**
     * Stays null until onRestoreInstanceState or onSaveInstanceState sets it, and onResume passes
     * it to Z only when it is non-null.
     */
    private var savedPosition: Long? = null
    private val positionKey = "elapsed"

    /**
     * Starts true and turns false at the first STATE_READY, so the play icon is shown once and not
     * again on later ready states.
     */
    private var thumbnailPending = true

    private fun scheduleHideControls(delayMillis: Int) {
        // Removing the pending hide first leaves at most one queued, running delayMillis after the
        // latest call.
        handler.removeCallbacks(this.hideControlsRunnable)
        handler.postDelayed(hideControlsRunnable, delayMillis.toLong())
    }

    private fun hideControls() {
        // In portrait nothing changes, so the 100 ms hide from onPostCreate has no effect there.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            controlsVisible = false
            // Cancels a queued action-bar show so an earlier showControls cannot bring the bar
            // back after this hide.
            handler.removeCallbacks(showActionBarRunnable)
            handler.postDelayed(hideSystemUiRunnable, UI_DELAY_MS.toLong())
        }
    }

    @SuppressLint("InlinedApi")
    private fun showControls() {
        // Assigning only the layout flags clears the hide flags set by hideSystemUiRunnable, which
        // brings the bars back while the content stays laid out full screen.
        rootView!!.systemUiVisibility =
            (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            )
        controlsVisible = true
        // Drops a queued system-UI hide so it cannot undo this show.
        handler.removeCallbacks(hideSystemUiRunnable)
        handler.postDelayed(showActionBarRunnable, UI_DELAY_MS.toLong())
    }

    private val hideControlsRunnable = Runnable { hideControls() }

    private val hideSystemUiRunnable = Runnable {
        // Hides the status and navigation bars, and with IMMERSIVE_STICKY a swipe shows them only
        // for a short time.
        rootView!!.systemUiVisibility =
            (
                View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            )
    }

    private val showActionBarRunnable = Runnable {
        supportActionBar?.show()
    }

    /**
     * Because hideControls changes controlsVisible only in landscape, in portrait the flag stays
     * true and each tap calls hideControls again.
     */
    private fun toggleControls() {
        if (controlsVisible) {
            hideControls()
        } else {
            showControls()
        }
    }

    /**
     * Re-lays out for the new orientation without building a new player when the change is
     * delivered here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientation(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTvVideoBinding.inflate(layoutInflater).also { setContentView(it.root) }
        setSupportActionBar(binding?.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowTitleEnabled(true)
        binding?.appbar?.setExpanded(false)
        actionBar?.setTitle(getText(R.string.tv_screen_title))

        // Start with the controls visible.
        controlsVisible = true
        rootView = binding?.contentView
        // A tap on the content area toggles the controls.
        rootView!!.setOnClickListener { toggleControls() }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Track choice adapts to the bandwidth measured by a DefaultBandwidthMeter.
        val trackSelectionFactory = AdaptiveTrackSelection.Factory(DefaultBandwidthMeter())
        // The player is created once here and released in onDestroy, and the other lifecycle
        // methods reach it through this nullable field.
        player = ExoPlayerFactory.f(
            this,
            DefaultTrackSelector(trackSelectionFactory),
            DefaultLoadControl()
        )

        player!!.p(object : Player.EventListener {
            // Show the play icon the first time the player becomes ready.
            override fun y(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_READY && thumbnailPending) {
                    binding?.playIcon?.visibility = View.VISIBLE
                    thumbnailPending = false
                }
            }
        })

        binding?.playerView?.useController = false
        // The timeout only matters once useController is set back to true after the thumbnail tap.
        binding?.playerView?.controllerShowTimeoutMs = 1200
        binding?.playerView?.player = player
        binding?.thumbnailImage?.setOnClickListener {
            // Taps before B() equals STATE_READY are ignored and leave the thumbnail and icon in
            // place.
            if (player?.B() == Player.STATE_READY) {
                player?.x(true)
                binding?.thumbnailImage?.visibility = View.GONE
                binding?.playIcon?.visibility = View.GONE
                // Posted, so the controller is turned on only after this click handler has
                // returned.
                binding?.playerView?.post {
                    binding?.playerView?.useController = true
                }
            }
        }

        // Without the extra, video stays null, so onResume binds null and loadMedia does nothing.
        if (intent != null && intent.hasExtra(TvVideoIntentHelper.EXTRA_VIDEO)) {
            video = intent.getParcelableExtra(TvVideoIntentHelper.EXTRA_VIDEO)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                this.finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        player?.x(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player made in onCreate goes with the screen.
        player?.release()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Trigger the initial hide shortly after the activity has been
        // created.
        scheduleHideControls(100)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // getLong gives 0 if the key is missing.
        savedPosition = savedInstanceState.getLong(positionKey)
    }

    override fun onResume() {
        super.onResume()
        applyOrientation(resources.configuration)
        binding?.setVideo(video)
        // Sorted tallest first, so firstOrNull picks the tallest: heights 180, 720, 360 give 720.
        // If there are no thumbnails, url is null.
        val sortedThumbnails = video?.media?.thumbnail?.sortedWith(ThumbnailHeightComparator())
        val thumbnail = sortedThumbnails?.firstOrNull()
        val url = thumbnail?.url
        binding?.setThumbnailUrl(url)
        // The media source is rebuilt on every resume, and the saved position is passed to Z after
        // it.
        loadMedia()
        savedPosition?.let { player?.Z(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores U(), or 0 with no player, and keeps the same value in savedPosition for the next
        // onResume of this instance.
        outState?.putLong(positionKey, player?.U() ?: 0L)
        savedPosition = player?.U() ?: 0L
        super.onSaveInstanceState(outState)
    }

    /**
     * Landscape gets a dark background, no app bar, full-height player and thumbnail, and hidden
     * controls, while portrait uses the videos_image_size height and shows the controls.
     */
    fun applyOrientation(configuration: Configuration?) {
        if (configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding?.root?.setBackgroundResource(R.color.material_light_black)
            binding?.appbar?.visibility = View.GONE
            binding?.playerView?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding?.thumbnailImage?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            hideControls()
        } else {
            binding?.root?.setBackgroundResource(R.color.material_light_white)
            binding?.appbar?.visibility = View.VISIBLE
            binding?.playerView?.layoutParams?.height = resources.getDimensionPixelSize(R.dimen.videos_image_size)
            binding?.thumbnailImage?.layoutParams?.height = resources.getDimensionPixelSize(R.dimen.videos_image_size)
            showControls()
        }
    }

    fun loadMedia() {
        // Uses only the first content entry, and does nothing when video, media or content is null
        // or empty.
        video?.media?.content?.firstOrNull()?.let { content ->
            val mediaDataSourceFactory = DefaultDataSourceFactory(
                this,
                Util.R(this, packageName),
                DefaultBandwidthMeter()
            )
            // The two nulls leave out an event handler and an event listener for the source.
            val videoSource = ExtractorMediaSource(
                Uri.parse(content.url),
                mediaDataSourceFactory,
                DefaultExtractorsFactory(),
                null,
                null
            )
            player?.C0(videoSource)
        }
    }

    // Orders thumbnails from the tallest to the shortest.
    class ThumbnailHeightComparator<T> : Comparator<T> {
        /**
         * Comparing the second height to the first reverses the natural order, so compare(360,
         * 720) is positive and 720 sorts first; each element is cast to TvVideoThumbnail.
         */
        override fun compare(thumbnail0: T, thumbnail1: T): Int {
            return compareValues((thumbnail1 as TvVideoThumbnail).height, (thumbnail0 as TvVideoThumbnail).height)
        }
    }
}
