/*
 * Implements the home card view by inflating vid__video_card_2 and writing each value from the
 * presenter into its text views and thumbnail. Nothing loads until start is called. start creates
 * a presenter bound to this view and the collection, begins the load, and then sends a click on
 * the whole card to the presenter. Each text setter does nothing if its id is missing or is not a
 * TextView.
 */
package com.cysanix.video.ui.home

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysanix.network.core.ICNetwork
import com.cysanix.video.core.VideoCollection
import com.cysanix.video.ui.R

open class VideoHomeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr), VideoHomeContract.View {

    /**
     * Assigned only in start, so calling presenter before start throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: VideoHomeContract.Presenter

    init {
        inflate(context, R.layout.vid__video_card_2, this)
    }


    override fun displayMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun setTitle(title: String) {
        (findViewById(R.id.vid_title_tv) as? TextView)?.run {
            text = title
        }
    }

    override fun setDescription(description: String) {
        (findViewById(R.id.vid_description_tv) as? TextView)?.run {
            text = description
        }
    }

    override fun setCategory(category: String?) {
        (findViewById(R.id.vid_card_category) as? TextView)?.run {
            // A null category falls back to the ic_vid_default_category string.
            text = category ?: context.getString(R.string.ic_vid_default_category)
        }
    }

    override fun setDate(date: String) {
        (findViewById(R.id.vid_card_date) as? TextView)?.run {
            text = date
        }
    }

    override fun setHeroMedia(link: String) {
        // Passes the link to the loader first, then the vid_thumb_iv image view.
        ICNetwork.getImageLoader()
                .k(link)
                .e(findViewById<ImageView>(R.id.vid_thumb_iv))
    }

    override fun setPremiumOverlay(isPremium: Boolean) {
        // This card shows no premium overlay
    }

    override fun start(collection: VideoCollection) {
        presenter = VideoHomePresenter(this, collection)
        presenter.loadData()

        // A click that comes before the load succeeds reaches onClicked with no video and shows
        // the error message.
        setOnClickListener {
            presenter.onClicked()
        }
    }
}
