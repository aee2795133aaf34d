/*
 * Grid screen of gallery images that acts as the view for a presenter, which is given this
 * activity. onCreate sets the layout and starts the presenter with a portrait flag. The
 * presenter's decisions then arrive through the overridden view methods: toolbar setup, showing or
 * updating the grid, list and empty-state visibility, screen tracking and opening the detail
 * screen. One lazily built adapter is shared by showGallery and updateImages, so the image list
 * can be replaced without rebuilding the grid. Configuration changes and pull-to-refresh are
 * forwarded to the presenter.
 */
package com.cysanix.cms.ui.gallery.list

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cysanix.cms.core.ICCmsCore
import com.cysanix.cms.core.model.ContentImage
import com.cysanix.cms.ui.gallery.detail.GalleryDetailActivity
import com.cysanix.tracker.core.TrackerProvider
import com.cysanix.tracker.core.events.ScreenInfo
import com.cysanix.tracker.core.events.ScreenViewEvent

import com.cysanix.rugby.leinster.R

class GalleryListActivity : AppCompatActivity(), GalleryListView {

    private val presenter: GalleryListContract.Presenter by lazy {
        GalleryListPresenterImpl(this, ICCmsCore.galleryRepository)
    }
    /**
     * The adapter holds the presenter, so item actions can reach it. Being lazy, it is created on
     * first use and then reused.
     */
    private val adapter: GalleryListAdapter by lazy {
        GalleryListAdapter(presenter)
    }

    /**
     * The extra keys must match those read by GalleryDetailActivity. If images is not an
     * ArrayList, the safe cast gives null and the detail screen receives a null list.
     */
    override fun openDetail(position: Int, images: List<ContentImage>) {
        val galleryIntent = Intent(this, GalleryDetailActivity::class.java)
        galleryIntent.putExtra("CONTENT_POSITION_EXTRA", position)
        galleryIntent.putParcelableArrayListExtra(
            "CONTENT_IMAGES_EXTRA",
            images as? ArrayList<ContentImage>
        )
        startActivity(galleryIntent)
    }

    override fun setupToolbar() {
        setSupportActionBar(
            findViewById(R.id.ic_cms__gallery_list_toolbar)
        )

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    override fun showGallery(images: List<ContentImage>, columns: Int) {
        findViewById<RecyclerView>(R.id.ic_cms__recycler_view)?.let {
            // Orientation 1 is StaggeredGridLayoutManager.VERTICAL, so columns is the span count
            // across the width. For example, 2 gives two columns that scroll vertically.
            it.layoutManager =
                StaggeredGridLayoutManager(columns, 1)

            // The images are set before the adapter is attached, so the first layout already has
            // the data.
            adapter.setImages(images)

            it.adapter = adapter
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The flag is true only for portrait. Landscape and undefined orientations both give
        // false.
        presenter.onOrientationChanged(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ic_cms__fragment_gallery_list)

        presenter.start(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)

        findViewById<SwipeRefreshLayout>(R.id.ic_cms__swipe_refresh_view)?.let {
            // The spinner is cleared as soon as onRefresh returns, without waiting for any reload
            // to finish.
            it.setOnRefreshListener {
                presenter.onRefresh()
                findViewById<SwipeRefreshLayout>(R.id.ic_cms__swipe_refresh_view)?.let {
                    it.isRefreshing = false
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item?.itemId) {
            // This is the up arrow enabled in setupToolbar, and it behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun setListVisible(visible: Boolean) {
        // The !! throws if the layout lacks the list. GONE also frees the list's space for the
        // empty state.
        findViewById<RecyclerView>(R.id.ic_cms__recycler_view)!!.apply {
            visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun trackView(screenName: String?) {
        // The screen category is fixed, and screenName may be null.
        TrackerProvider.provide().track(
            ScreenViewEvent(
                ScreenInfo(
                    "News Gallery", screenName
                ), context = this
            )
        )
    }

    override fun setEmptyStateVisible(visible: Boolean) {
        findViewById<LinearLayout>(R.id.ic_cms__empty_state_container)!!.apply {
            visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun updateImages(images: List<ContentImage>) {
        // Only the adapter's data changes. The layout manager and column count set in showGallery
        // stay as they are.
        adapter.setImages(images)
    }
}
