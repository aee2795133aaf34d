/*
 * Handles one app event and reports whether it acted on it. Article, poll, form and selriTia
 * events navigate the nav controller to routes built from their ids. Galleries, shares, web links
 * and YouTube videos go through the activity, and deep links are parsed and passed to the view
 * model's navigator.
 */
package app.main

import android.content.Intent
import androidx.navigation.NavHostController
import app.events2.AppEvent
import app.events2.BrightcoveSource
import app.events2.DeepLinkEvent
import app.events2.DiceSource
import app.events2.OpenFormEvent
import app.events2.OpenSelriTiaEvent
import app.events2.OpenPollEvent
import app.events2.SharePollEvent
import app.events2.ShareArticleEvent
import app.events2.StreamSource
import app.events2.ViewArticleEvent
import app.events2.ViewGalleryEvent
import app.events2.WebLinkEvent
import app.events2.YoutubeSource
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.bridge.BridgeGalleryPreviewActivity
import com.cysanix.rugby.leinster.features.main.MainActivity
import com.cysanix.rugby.leinster.navigation.Screen
import deeplink.DeepLinkParser

class NavigationEventHandler(
    private val navController: NavHostController,
    private val activity: MainActivity,
) : Function1<AppEvent, Boolean> {
    override fun invoke(event: AppEvent): Boolean {
        when (event) {
            is ViewArticleEvent -> {
                navController.navigate(Screen.BridgeArticleScreen.createRoute(event.article.articleId))
            }
            is ViewGalleryEvent -> {
                // The gallery opens as a separate activity, started with the block and the image
                // currently shown.
                val intent = BridgeGalleryPreviewActivity.getLaunchIntent(activity, event.galleryBlock, event.currentImage)
                activity.startActivity(intent)
            }
            is OpenPollEvent -> {
                navController.navigate(Screen.BridgePollSheetScreen.createRoute(event.poll.pollId))
            }
            is SharePollEvent -> {
                // A plain-text ACTION_SEND intent carries the share message and is wrapped in a
                // chooser with a localized title.
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, event.shareMessage)
                    type = "text/plain"
                }
                val shareIntent = Intent.createChooser(sendIntent, activity.getString(R.string.bridge_ui_compose_poll_fragment_share_chooser_title)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                activity.startActivity(shareIntent)
            }
            is OpenFormEvent -> {
                // Form and selriTia routes carry the client id as well as the item id.
                navController.navigate(Screen.BridgeFormSheetScreen.createRoute(event.form.formId, event.clientId))
            }
            is OpenSelriTiaEvent -> {
                navController.navigate(Screen.BridgeSelriTiaSheetScreen.createRoute(event.selriTia.selriTiaId, event.clientId))
            }
            is WebLinkEvent -> {
                activity.openUrl(event.url)
            }
            is YoutubeSource -> {
                activity.playVideo(event.videoId)
            }
            is DeepLinkEvent -> {
                // If the string does not parse, or the view model returns no navigation event for
                // it, the handler returns false and sends nothing.
                val deepLink = DeepLinkParser.parse(event.deepLinkString)
                val navigationEvent = deepLink?.let { activity.viewModel.convertDeepLinkEventToNavigationEvent(it) }
                if (navigationEvent == null) return false
                activity.viewModel.navigator.sendNavigationEvent(navigationEvent)
            }
            is ShareArticleEvent, is BrightcoveSource, is DiceSource, is StreamSource -> return false
        }
        // Every branch that does not return false earlier reaches here; share-article events and
        // Brightcove, Dice and stream sources return false instead.
        return true
    }
}
