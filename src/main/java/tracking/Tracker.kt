package tracking

/** The app's tracker under the name the article view model uses. */
typealias Tracker = tracker.Tracker
