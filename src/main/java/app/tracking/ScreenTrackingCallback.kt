/*
 * Times the MoreViewModel screen. Kind 0 stores a zero-duration ScreenViewEvent started now. Other
 * kinds send that event, with its duration calculated, to the tracker.
 */
package app.tracking

import app.analytics.TrackerProvider
import com.cysanix.rugby.leinster.features.more.MoreViewModel
import java.time.Duration
import java.time.ZonedDateTime

class ScreenTrackingCallback(private val model: MoreViewModel, private val kind: Int) : () -> Unit {
  override fun invoke() = run()

  private fun run() {
    when (kind) {
      0 -> {
        model.menuItems = ScreenViewEvent(ZonedDateTime.now(), Duration.ZERO)
      }
      else -> {
        // Does nothing if no start event was stored.
        with(model.menuItems) { if (this != null) TrackerProvider.tracker().track(withDurationCalculated()) }
      }
    }
  }
}
