/*
 * A click callback that passes its video source to EventChecker.validate, or does nothing when
 * that source is null.
 */
package app.content.blocks

import app.theme3.EventChecker
import app.events2.VideoSource

class ContentClickAction(val target: VideoSource?) : () -> Unit {
    override fun invoke() {
        target?.let { EventChecker.validate(it) }
    }
}
