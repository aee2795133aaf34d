package app.theme3

/** Where relative links in HTML text blocks resolve; null loads the HTML with no base. */
object EventDispatcher {
    var baseUrl: String? = null
}
