/*
 * Hosts a countdown layout bound to a CountdownPresenter and polls it once a second for the set
 * fixture. When the presenter reports that an update is needed, it asks overviewViewExtension to
 * refresh. startUpdating begins the loop, and stopUpdating ends it at the next tick.
 */
package com.cysanix.rugbyunion.ui.match.overview.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.cysanix.rugby.leinster.R
import com.cysanix.rugbyunion.data.fixture.model.Fixture
import com.cysanix.rugbyunion.databinding.CountdownBinding
import com.cysanix.rugbyunion.presenter.match.overview.view.CountdownPresenter

class CountdownView : RelativeLayout {

    var fixture: Fixture? = null
    var overviewViewExtension: OverviewViewExtension? = null
    var binding: CountdownBinding? = null
    var presenter: CountdownPresenter = CountdownPresenter()

    var updating: Boolean = false
    var updateRunnable: Runnable? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout()
    }

    fun inflateLayout() {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_countdown, this, false)
        binding = CountdownBinding.bind(view)
        binding?.setPresenter(presenter)
        addView(view)
    }

    /**
     * Each tick reposts itself after 1000 ms while updating is true. Once needsUpdate returns
     * true, a refresh is posted one second later, and that refresh clears updating. With no
     * fixture, the check is false and the loop just keeps ticking.
     */
    fun startUpdating() {
        updating = true
        updateRunnable = Runnable {
            if (fixture?.let { presenter.needsUpdate(it) } == true) {
                binding?.countdownLayout?.postDelayed({
                    overviewViewExtension?.refresh()
                    updating = false
                }, 1000L)
            }
            if (updating) {
                binding?.countdownLayout?.postDelayed(updateRunnable, 1000L)
            }
        }
        binding?.countdownLayout?.post(updateRunnable)
    }

    /**
     * Pending callbacks are not removed; the loop only ends when the next tick sees the flag is
     * false.
     */
    fun stopUpdating() {
        updating = false
    }
}
