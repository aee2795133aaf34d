/*
 * Shows the title and subtitle of the empty key-event row held by EmptyKeyEventViewHolder; each
 * setter stores its value and writes it straight into its text view.
 */
package com.cysanix.rugbyunion.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cysanix.rugby.leinster.R

/** The views and variables of R.layout.layout_empty_key_event (written by hand: no data-binding processor here). */
class LayoutEmptyKeyEventBinding(val root: View) {
    var title: String? = null
        set(value) { field = value; root.findViewById<TextView>(R.id.key_event_title)!!.text = value }
    var subtitle: String? = null
        set(value) { field = value; root.findViewById<TextView>(R.id.key_event_subtitle)!!.text = value }

    companion object {
        fun inflate(inflater: LayoutInflater) = LayoutEmptyKeyEventBinding(inflater.inflate(R.layout.layout_empty_key_event, null))
    }
}
