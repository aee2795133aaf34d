// Stand-in for RateThisApp (`b`: Config = `g_2`, setMessage = `j`, init = `h`,
// showRateDialogIfNeeded = `m`), which no package here serves. It counts the launches and asks for a
// rating once the app has been installed for the configured days and launched the configured times,
// until the user rates or declines.
package g.h.a

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.util.concurrent.TimeUnit

object b {
    class g_2(val installDays: Int, val launchTimes: Int) {
        var messageId = 0
        fun j(messageId: Int) { this.messageId = messageId }
    }

    private var config: g_2? = null

    @JvmStatic
    fun h(config: g_2) { this.config = config }

    @JvmStatic
    fun m(context: Context) {
        val config = config ?: return
        val prefs = context.getSharedPreferences("rate_this_app", Context.MODE_PRIVATE)
        val now = System.currentTimeMillis()
        val installed = prefs.getLong("install_date", now)
        val launches = prefs.getInt("launch_times", 0) + 1
        prefs.edit().putLong("install_date", installed).putInt("launch_times", launches).apply()
        if (prefs.getBoolean("opt_out", false) || launches < config.launchTimes ||
            now - installed < TimeUnit.DAYS.toMillis(config.installDays.toLong())) return
        val optOut = { prefs.edit().putBoolean("opt_out", true).apply() }
        AlertDialog.Builder(context).setMessage(config.messageId)
            .setPositiveButton("Rate now") { _, _ ->
                optOut()
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
            }
            .setNeutralButton("Later") { _, _ -> prefs.edit().remove("install_date").remove("launch_times").apply() }
            .setNegativeButton("No, thanks") { _, _ -> optOut() }
            .show()
    }
}
