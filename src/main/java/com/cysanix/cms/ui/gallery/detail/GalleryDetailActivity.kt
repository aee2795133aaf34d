/*
 * Full-screen image gallery screen that acts as the view for a presenter, which is given this
 * activity. onCreate reads the image list and start position from the intent extras and passes
 * them to the presenter's loadImages. The overridden view methods fill a ViewPager, the caption,
 * title and count texts, or start a share chooser. The ViewPager is the shared state: its adapter
 * builds one ImageFragment per image, selected pages are forwarded to the presenter, and the share
 * button reads its current item.
 */
package com.cysanix.cms.ui.gallery.detail

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.cysanix.cms.core.ICCmsCore
import com.cysanix.cms.core.model.ContentImage

import com.cysanix.rugby.leinster.R
import com.cysanix.cms.ui.gallery.image.ImageFragment

class GalleryDetailActivity : AppCompatActivity(), GalleryDetailView {

    /**
     * Built lazily, so it first exists when onCreate calls loadImages, which happens after
     * setContentView and so after the views it may update exist.
     */
    private val presenter: GalleryDetailContract.Presenter by lazy {
        GalleryDetailPresenterImpl(this, ICCmsCore.galleryDetailRepository)
    }

    /**
     * An inner class so it can use the activity's supportFragmentManager. The page count equals
     * the list size, so an empty list shows no pages.
     */
    inner class ImagePagerAdapter(private val images: List<ContentImage>) : FragmentPagerAdapter(supportFragmentManager) {

        override fun getCount(): Int {
            return images.size
        }

        override fun getItem(position: Int): Fragment {
            return ImageFragment.newInstance(images[position])
        }

    }

    override fun showGalleryCount(current: Int, total: Int) {
        // The !! throws if the layout lacks this view. current and total fill the count string's
        // two format arguments, in that order.
        val textView = findViewById<TextView>(R.id.ic_cms__count_text_view)!!

        textView.text = getString(R.string.ic_cms__gallery_count, current, total)
    }

    override fun enableHomeButton() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.ic_cms__gallery_detail_activity)

        // Missing extras give the presenter a null list and position 0. The Elvis covers a null
        // bundle, and getInt's default covers a missing key.
        presenter.loadImages(intent.extras?.getParcelableArrayList("CONTENT_IMAGES_EXTRA"), intent.extras?.getInt("CONTENT_POSITION_EXTRA", 0) ?: 0)

        // The page index is read when the button is clicked, so the share uses the page on screen
        // at that moment.
        findViewById<ImageView>(R.id.ic_cms__share_image_view)!!.setOnClickListener {
            val viewPager = findViewById<ViewPager>(R.id.ic_cms__viewpager)!!

            presenter.onShareClicked(viewPager.currentItem)
        }

        findViewById<ImageView>(R.id.ic_cms__close_image_view)!!.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * A null caption leaves the old text in place instead of clearing it.
     */
    override fun showCaption(caption: String?) {
        caption?.let {
            val textView = findViewById<TextView>(R.id.ic_cms__caption_text_view)!!

            textView.text = caption
        }
    }

    /**
     * Writes into the layout's own title view, not the action bar. A null title leaves the old
     * text unchanged.
     */
    override fun setTitle(title: String?) {
        title?.let {
            val textView = findViewById<TextView>(R.id.ic_cms__title_text_view)!!

            textView.text = title
        }
    }

    /**
     * The subject carries the title and the body carries the link, as plain text, through a system
     * chooser.
     */
    override fun shareLink(title: String, link: String) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, title)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, link)

        startActivity(Intent.createChooser(sharingIntent, "Share link using"))
    }

    /**
     * currentItem is set after the adapter so the position refers to the new pages. The listener
     * is added afterwards, so this first jump is not reported to onPageSelected.
     */
    override fun showImages(images: List<ContentImage>, position: Int) {
        findViewById<ViewPager>(R.id.ic_cms__viewpager)?.apply {
            adapter = ImagePagerAdapter(images)
            currentItem = position

            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Forwards the index of the newly selected page, so the presenter can update the
                // count and caption.
                override fun onPageSelected(position: Int) {
                    presenter.onPageSelected(position)
                }
            })
        }
    }
}
