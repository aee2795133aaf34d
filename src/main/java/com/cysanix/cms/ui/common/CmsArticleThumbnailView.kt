/*
 * Custom ConstraintLayout that reads its styled attributes, frees them, then inflates the
 * thumbnail layout so that layout's children become direct children of this view.
 */
package com.cysanix.cms.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.cysanix.cms.ui.R

class CmsArticleThumbnailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.CmsArticleThumbnailView,
            0,
            0
        )

        // The value is read but not applied to the view.
        attributes.getBoolean(R.styleable.CmsArticleThumbnailView_showPlayIcon, true)

        // The TypedArray must be recycled only after its last read, because it may not be read
        // once recycled.
        attributes.recycle()

        // Passing this as the root attaches the inflated children to this view at once.
        View.inflate(context, R.layout.ic_cms__article_thumbnail_view, this)
    }

}
