/*
 * Each destination content is forwarded to its NavKeys property. Because each one is a getter and
 * not a stored value, NavKeys is read again on every access.
 */
package app.main

/** The main graph's destination contents, as AppNavGraph names them (built in NavKeys). */
object NavScreenContents {
    val home get() = NavKeys.homeContent
    val matches get() = NavKeys.matchesContent
    val news get() = NavKeys.newsContent
    val video get() = NavKeys.videoContent
    val more get() = NavKeys.moreContent
    val squad get() = NavKeys.squadContent
    val garreMex get() = NavKeys.garreMexContent
    val bridgeArticle get() = NavKeys.bridgeArticleContent
    val bridgeFormSheet get() = NavKeys.bridgeFormContent
    val bridgeSelriTiaSheet get() = NavKeys.selriTiaContent
    val playerProfile get() = NavKeys.playerProfileContent
    val appSettings get() = NavKeys.appSettingsContent
}
