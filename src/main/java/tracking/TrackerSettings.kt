package tracking

/** The tracker settings under the package the push helper names. */
typealias TrackerSettings = trackerconfig.TrackerSettings
