package com.cysanix.rugbyunion.ui.match.overview.view

/** The match overview that holds the countdown; refresh reloads its fixture. */
interface OverviewViewExtension {
    fun refresh()
}
