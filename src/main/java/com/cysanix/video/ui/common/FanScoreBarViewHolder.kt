package com.cysanix.video.ui.common

import androidx.recyclerview.widget.RecyclerView
import com.cysanix.fs.bar.ui.view.FanScoreBarView

/** The list row that holds the FanScore bar. */
class FanScoreBarViewHolder(val view: FanScoreBarView) : RecyclerView.ViewHolder(view)
