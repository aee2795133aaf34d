/*
 * Turns a splash event into the next screen. Each branch starts one activity and then finishes the
 * splash activity so Back cannot return to it. Deep link events also hand the deep link and url to
 * MainActivity as extras.
 */
package app.splash

import android.content.Intent
import com.cysanix.rugby.leinster.features.main.MainActivity
import com.cysanix.rugby.leinster.features.onboarding.OnboardingActivity
import com.cysanix.rugby.leinster.features.splash.SplashActivity
import com.cysanix.updater.ui.compose.ForcedUpdateActivity

class SplashNavigator {

    fun navigate(context: SplashActivity, event: SplashEvent) {
        when (event) {
            is ForcedUpdate -> {
                context.startActivity(Intent(context, ForcedUpdateActivity::class.java))
                context.finish()
            }
            is Onboarding -> {
                context.startActivity(Intent(context, OnboardingActivity::class.java))
                context.finish()
            }
            is DeepLinkEvent -> {
                val startIntent = Intent(context, MainActivity::class.java)
                startIntent.putExtra("DEEPLINK", event.deepLink)
                startIntent.putExtra("URL_KEY", event.url)
                // Assigning flags replaces any flags set earlier rather than adding to them.
                startIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(startIntent)
                context.finish()
            }
        }
    }
}
