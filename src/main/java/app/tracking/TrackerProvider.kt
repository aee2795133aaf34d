package app.tracking

/** The app's tracker under the names the screens use. */
typealias TrackerProvider = tracker.Tracker
typealias Analytics = tracker.Tracker
typealias Tracking = tracker.Tracker
