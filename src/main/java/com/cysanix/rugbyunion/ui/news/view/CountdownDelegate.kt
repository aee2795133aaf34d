package com.cysanix.rugbyunion.ui.news.view

/** Told by WidgetCountdownView when its countdown reaches zero. */
interface CountdownDelegate {
    fun onFinished()
}
