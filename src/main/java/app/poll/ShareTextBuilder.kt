package app.poll

import android.content.Context
import bridgecommon.BridgeUiConfig
import com.cysanix.rugby.leinster.R

/**
 * Builds the text for sharing a vote: the voted message formatted with the given text and the
 * app's user-facing name, followed by an app-link message.
 */
class ShareTextBuilder(private val context: Context) : (String) -> String {
    override fun invoke(text: String): String {
        val builder = StringBuilder()
        builder.append(
            context.getString(
                R.string.bridge_ui_compose_poll_fragment_share_message_voted,
                text,
                BridgeUiConfig.userFacingAppName
            )
        )
        // The app link is only appended when one is configured.
        val appLink = BridgeUiConfig.appLink
        if (!appLink.isNullOrEmpty()) {
            // The space separates the two messages; when appLink is null or empty, the result is
            // only the first message.
            builder.append(" ")
            builder.append(
                context.getString(
                    R.string.bridge_ui_compose_poll_fragment_share_message_voted_app_link,
                    BridgeUiConfig.appLink
                )
            )
        }
        return builder.toString()
    }
}
