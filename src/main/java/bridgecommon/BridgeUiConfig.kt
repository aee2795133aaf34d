package bridgecommon

/** App facts the Bridge screens show (share texts); set by app.bridge.CmsConstants.install. */
object BridgeUiConfig {
    var userFacingAppName: String = ""
    var appLink: String? = null
}
