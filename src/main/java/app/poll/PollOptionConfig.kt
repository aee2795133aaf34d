package app.poll

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.cysanix.bridge.core.domain.models.BridgeThemeFont

/**
 * Kotlin form of PollOptionConfig.java, whose eight colours are held as long values; here they are
 * Color. Styling for one poll option: shape, eight colours, font and layout flags. font may be null.
 */
data class PollOptionConfig(
    val showVotes: Boolean, val backgroundShape: Shape,
    val unselectedBackgroundColor: Color, val selectedBackgroundColor: Color, val unselectedBorderColor: Color, val selectedBorderColor: Color,
    val unselectedTextColor: Color, val selectedTextColor: Color, val checkBackgroundColor: Color, val checkBorderColor: Color,
    val font: BridgeThemeFont?, val isHorizontalPoll: Boolean, val portraitImages: Boolean,
)
