/*
 * Draws one key-event row. The caller sets presenter first, then sub, home and event, because the
 * event setter asks the presenter for its texts only at the moment it is set. Of the timeline
 * views, only timelineTopSub is changed here, through sub.
 */
package com.cysanix.rugbyunion.databinding

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cysanix.rugby.leinster.R
import com.cysanix.rugbyunion.data.fixture.model.Event
import com.cysanix.rugbyunion.presentation.match.overview.presenter.KeyEventsPresenter

/**
 * The views and variables of R.layout.layout_key_event (written by hand: no data-binding processor
 * here): the minute, what happened and who, on the home (left) or away (right) side.
 */
class LayoutKeyEventBinding(val root: View) {
    val timelineTop: View = root.findViewById<View>(R.id.timelineTop)!!
    val timelineTopSub: View = root.findViewById<View>(R.id.timelineTopSub)!!
    val timelineBottom: View = root.findViewById<View>(R.id.timelineBottom)!!
    val timelineBottomSub: View = root.findViewById<View>(R.id.timelineBottomSub)!!

    var presenter: KeyEventsPresenter? = null
    var sub: Boolean = false
        set(value) { field = value; timelineTopSub.visibility = if (value) View.VISIBLE else View.GONE }
    var home: Boolean = true
        set(value) { field = value; root.findViewById<LinearLayout>(R.id.key_event_content)!!.gravity = if (value) Gravity.START else Gravity.END }
    var event: Event? = null
        set(value) {
            field = value
            val text = { id: Int, s: String? -> root.findViewById<TextView>(id)!!.text = s }
            // A null event, or no presenter yet, clears all three lines; with a presenter, an
            // event at minute 23 shows "23'".
            text(R.id.key_event_minute, value?.let { presenter?.minute(it) })
            text(R.id.key_event_title, value?.let { presenter?.title(root.context, it) })
            text(R.id.key_event_subtitle, value?.let { presenter?.player(root.context, it) })
        }

    companion object {
        fun inflate(inflater: LayoutInflater) = LayoutKeyEventBinding(inflater.inflate(R.layout.layout_key_event, null))
    }
}
