/*
 * Shows a gallery's images full screen in a swipeable pager, with an image counter, a caption and
 * a share action. onCreate reads the gallery and start index from the intent and hands them to an
 * inner adapter that builds one fragment per image. A page listener keeps the counter and caption
 * in step with the pager. Orientation decides the chrome: landscape hides the system bars, and
 * portrait shows them. A tap on the content toggles between the two. Show and hide are posted on
 * one Handler, and each cancels the other's pending runnable, so the last request wins.
 */
package com.cysanix.rugbyunion.ui.match.gallery.preview

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cysanix.rugby.leinster.R
import com.cysanix.rugbyunion.data.sotic.model.Gallery
import com.cysanix.rugbyunion.data.sotic.model.GalleryImage
import com.cysanix.rugbyunion.databinding.GalleryPreviewBinding
import com.cysanix.rugbyunion.di.ActivityComponent
import com.cysanix.rugbyunion.ui.common.view.BaseActivity
import com.cysanix.rugbyunion.ui.match.gallery.preview.navigation.Extras
import com.cysanix.rugbyunion.ui.match.gallery.preview.fragment.GalleryPreviewFragmentBuilder

class GalleryPreviewActivity : BaseActivity() {

    companion object {
        /**
         * Delay in milliseconds, used both before hiding the system UI and before showing the
         * action bar.
         */
        private const val HIDE_DELAY_MILLIS = 300
    }

    /**
     * Set in onCreate, and both runnables and showUi dereference it with !!, so none of them may
     * run before onCreate.
     */
    private var toggleView: View? = null
    /**
     * Immersive sticky mode keeps the bars hidden; a swipe from the edge shows them only briefly.
     */
    private val hideSystemUiRunnable = Runnable { toggleView!!.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION }
    private val showActionBarRunnable = Runnable { supportActionBar?.show() }

    private val handler: Handler = Handler()
    /**
     * Tells toggleUi which way to go next. It turns false as soon as a hide is scheduled, not when
     * the hide runs.
     */
    private var uiVisible: Boolean = false

    var gallery: Gallery? = null
        private set
    private var initialPosition: Int? = 0

    private var binding: GalleryPreviewBinding? = null

    override fun injectActivityComponent(component: ActivityComponent) {
        // onCreate reads binding and uses contentView with !!, so this inflation must already have
        // happened by then.
        binding = GalleryPreviewBinding.inflate(layoutInflater).also { setContentView(it.root) }
        component.inject(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayoutForOrientation(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        uiVisible = true
        toggleView = binding?.contentView
        toggleView!!.setOnClickListener { toggleUi() }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Both extras are required. If either is missing, gallery stays null and initialPosition
        // stays 0, which gives an empty pager whose counter reads 1 of 0.
        if (intent.hasExtra(Extras.galleryKey()) && intent.hasExtra(Extras.initialPositionKey())) {
            initialPosition = intent.getIntExtra(Extras.initialPositionKey(), 0)
            gallery = intent.getParcelableExtra(Extras.galleryKey())
        }

        // onPageSelected fires only when the page changes, and selecting page 0 on a fresh pager
        // is no change, so the first page's labels are filled in here by hand.
        if (initialPosition == 0) {
            // The count is 1-based: with 12 images this formats 1 and 12 into the counter string.
            binding?.setCount(getString(R.string.match_gallery_count, 1, gallery?.images?.size ?: 0))
            binding?.setCaption(gallery?.images?.get(0)?.caption)
        }

        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Position 4 of a 12-image gallery is shown as 5 and 12.
                binding?.setCount(getString(R.string.match_gallery_count, position + 1, gallery?.images?.size ?: 0))
                binding?.setCaption(gallery?.images?.get(position)?.caption)
            }
        })

        // Shares the gallery as plain text, with its title as the subject and its link as the
        // body, through a system chooser.
        binding?.shareButton?.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, gallery?.title)
            intent.putExtra(Intent.EXTRA_TEXT, gallery?.link)
            startActivity(Intent.createChooser(intent, "Share link using"))
        }

        // The adapter must be set before setCurrentItem, because the pager can only move to an
        // index the adapter provides.
        binding?.viewPager?.adapter = GalleryPagerAdapter()
        binding?.viewPager?.setCurrentItem(initialPosition ?: 0)
        binding?.viewPager?.adapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        updateLayoutForOrientation(resources.configuration)
    }

    /**
     * Runs on every configuration change and on every resume, so returning to the screen
     * re-applies the mode for the current orientation.
     */
    fun updateLayoutForOrientation(configuration: Configuration?) {
        if (configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the content may draw under the system bars, which are about to be
            // hidden.
            binding?.coordinatorLayout?.fitsSystemWindows = false
            scheduleHideUi()
        } else {
            binding?.coordinatorLayout?.fitsSystemWindows = true
            showUi()
        }
    }

    private fun scheduleHideUi() {
        // Re-checks the live orientation, so a tap in portrait never hides the bars.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            uiVisible = false
            // Cancels a pending show, so a hide requested right after a show is not undone.
            handler.removeCallbacks(showActionBarRunnable)
            handler.postDelayed(hideSystemUiRunnable, HIDE_DELAY_MILLIS.toLong())
        }
    }

    @SuppressLint("InlinedApi")
    private fun showUi() {
        // The layout flags keep the content sized as if full screen while the bars are visible, so
        // it doesn't jump when they hide again.
        toggleView!!.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        uiVisible = true
        handler.removeCallbacks(hideSystemUiRunnable)
        handler.postDelayed(showActionBarRunnable, HIDE_DELAY_MILLIS.toLong())
    }

    private fun toggleUi() {
        if (uiVisible) {
            scheduleHideUi()
        } else {
            showUi()
        }
    }

    /**
     * Builds pages on demand from gallery. The GalleryImage() fallback covers a null gallery, but
     * getCount is then 0, so the pager should not ask for any item.
     */
    inner class GalleryPagerAdapter : FragmentStatePagerAdapter(this@GalleryPreviewActivity.supportFragmentManager) {
        override fun getCount(): Int {
            return gallery?.images?.size ?: 0
        }

        override fun getItem(position: Int): Fragment {
            val image = gallery?.images?.get(position) ?: GalleryImage()
            return GalleryPreviewFragmentBuilder(image).build()
        }
    }
}
