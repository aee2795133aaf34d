package config

/** The app's version code, as android:versionCode in the manifest gives it. */
object AppVersion {
    const val code = 1
}
