// Stand-in for StatusBarUtil (`b`, setColor = `d`), which no package here serves: it colours the
// activity's status bar.
package g.f.a

import android.app.Activity
import android.view.WindowManager

object b {
    @JvmStatic
    fun d(activity: Activity, color: Int) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
    }
}
