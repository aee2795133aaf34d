package app.selritia

/** The live-blog sheet's page: the HTML that loads the live-blog script, null until built. */
data class HtmlState(val content: String?)
