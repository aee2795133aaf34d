/*
 * Opens links from the App context in one of two ways chosen by captured: 0 views a DeepLink's url
 * directly, and any other value hands a web link string to SplashActivity.
 */
package app.di

import android.content.Intent
import android.net.Uri
import com.cysanix.rugby.leinster.App
import com.cysanix.rugby.leinster.features.splash.SplashActivity
import deeplink.DeepLink

class DeepLinkLauncher(val app: App, val captured: Int) : Function1<Any?, Any> {
    override fun invoke(input: Any?): Any {
        when (this.captured) {
            0 -> {
                val deepLink = input as DeepLink
                // Reports whether the deep link could be opened.
                return try {
                    val uri = Uri.parse(deepLink.url())
                    val intent = Intent("android.intent.action.VIEW").apply {
                        this.setData(uri)
                        // NEW_TASK is set because the launch starts from the App context, not from
                        // an activity.
                        this.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    app.startActivity(intent)
                    true
                } catch (exception: Throwable) {
                    false
                }
            }
            else -> {
                val url = input as String
                val intent = Intent(app, SplashActivity::class.java).apply {
                    this.putExtra("WEB_LINK_KEY", url)
                    this.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                app.startActivity(intent)
            }
        }
        // Only the SplashActivity branch reaches this line, so that branch returns Unit rather
        // than a Boolean.
        return Unit
    }
}
