package com.cysanix.rugbyunion.ui.common

/** Opens the older app's screens from its main screen. */
class UiNavigator {

    /**
     * The older app's choose-team screen is not in this tree, so there is nothing to open; the main
     * screen asks for it only where `show_home_widget` is set, which this app leaves off.
     */
    fun showChooseFavouriteTeamScreen(fromMain: Boolean) {}
}
