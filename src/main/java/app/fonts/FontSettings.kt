package app.fonts

import assets.fetch.FontHelper

/** The app's one FontHelper (set by app.bridge.CmsConstants.install). */
object FontSettings {
    lateinit var fontHelper: FontHelper
}
