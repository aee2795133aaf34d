package com.cysanix.rugbyunion.common.ui.expand.controller

import android.view.View
import com.cysanix.rugby.leinster.R

/**
 * Opens and closes the expandable part (the view with id expand_content) of the view it is
 * attached to: closed it is hidden, open it takes the given height.
 */
class ExpandController {
    var expanded = false
        private set

    private var content: View? = null
    private var contentHeight = 0

    fun attach(view: View, collapsed: Boolean, contentHeight: Int) {
        this.content = view.findViewById(R.id.expand_content)
        this.contentHeight = contentHeight
        show(!collapsed)
    }

    fun toggle() = show(!expanded)

    private fun show(open: Boolean) {
        expanded = open
        content?.let {
            it.layoutParams = it.layoutParams?.apply { height = contentHeight }
            it.visibility = if (open) View.VISIBLE else View.GONE
        }
    }
}
