package com.cysanix.rugbyunion.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.rugby.leinster.R

/** The views of R.layout.layout_key_events (written by hand: no data-binding processor here). */
class LayoutKeyEventsBinding(val root: View) {
    val keyEvents: RecyclerView = root.findViewById<RecyclerView>(R.id.keyEvents)!!

    companion object {
        fun bind(root: View) = LayoutKeyEventsBinding(root)
    }
}
