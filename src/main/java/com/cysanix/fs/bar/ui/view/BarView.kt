package com.cysanix.fs.bar.ui.view

/** The FanScore bar as its presenter sees it: a banner image. */
interface BarView {
    fun loadImage(url: String)

    fun clear()
}
