package com.cysanix.rugbyunion.databinding

import android.view.View
import android.widget.LinearLayout
import com.cysanix.rugby.leinster.R
import com.cysanix.rugbyunion.presenter.match.overview.view.CountdownPresenter

/** The views and variables of R.layout.layout_countdown (written by hand: no data-binding processor here). */
class CountdownBinding(val root: View) {
    val countdownLayout: LinearLayout = root.findViewById<LinearLayout>(R.id.countdownLayout)!!
    var presenter: CountdownPresenter? = null
        private set

    fun setPresenter(presenter: CountdownPresenter) { this.presenter = presenter }

    companion object {
        fun bind(root: View) = CountdownBinding(root)
    }
}
