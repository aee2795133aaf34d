/*
 * Shows a countdown split into days, hours, minutes and seconds; each setter keeps its number and
 * writes it through show into the matching text view.
 */
package com.cysanix.rugbyunion.databinding

import android.view.View
import android.widget.TextView
import com.cysanix.rugby.leinster.R

/** The views and variables of R.layout.layout_home_widget_countdown (written by hand: no data-binding processor here). */
class LayoutHomeWidgetCountdownBinding(val root: View) {
    var days: Int? = null
        set(value) { field = value; show(R.id.days, value) }
    var hours: Int? = null
        set(value) { field = value; show(R.id.hours, value) }
    var minutes: Int? = null
        set(value) { field = value; show(R.id.minutes, value) }
    var seconds: Int? = null
        set(value) { field = value; show(R.id.seconds, value) }

    private fun show(id: Int, value: Int?) {
        // The number is shown without padding, so 5 minutes reads "5", not "05"; null shows
        // nothing.
        root.findViewById<TextView>(id)!!.text = value?.toString() ?: ""
    }

    companion object {
        fun bind(root: View) = LayoutHomeWidgetCountdownBinding(root)
    }
}
