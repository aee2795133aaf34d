package lorrilio

/** The Matches top bar's filter button: it hands the competition filter sheet to the bottom sheet host. */
internal typealias FilterClickAction = app.matches.ui.FilterSheetLauncher
