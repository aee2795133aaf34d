package app.analytics

/** The app's tracker under the name the settings screen's callback uses. */
typealias TrackerProvider = tracker.Tracker
