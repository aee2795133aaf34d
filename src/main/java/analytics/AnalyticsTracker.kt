package analytics

/** The app's tracker under the name the settings view model uses. */
typealias AnalyticsTracker = tracker.Tracker
