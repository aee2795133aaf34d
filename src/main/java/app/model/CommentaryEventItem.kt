package app.model

import com.cysanix.rugby.core.domain.CommentaryType
import com.cysanix.rugby.core.domain.EventType
import com.cysanix.rugby.core.domain.Player

/**
 * One row of the key events or commentary timeline: its label ([commentaryId], a string resource)
 * and text, the team crest, the players (on, and off for a substitution) and where it sorts.
 */
data class CommentaryEventItem(
    val id: String,
    @JvmField val time: String,
    val crestUrl: String,
    val commentaryId: Int?,
    val commentary: String,
    val isHighlight: Boolean,
    val teamId: String,
    val commentaryType: CommentaryType?,
    val eventType: EventType?,
    val timeFloat: Float,
    @JvmField val player: Player? = null,
    @JvmField val playerOff: Player? = null,
    val index: Int,
    val description: Int? = null,
    val showPeriod: Boolean,
)
