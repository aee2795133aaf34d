/*
 * Renders one piece of the player profile screen, picked by the integer variant given to the
 * constructor. The back button variant nests another instance built with the back icon variant.
 * The social links, header and sponsors variants use SampleData.samplePlayer, and the height
 * variant shows a fixed string, so none of them take live input.
 */
package app.playerprofile

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.rugby.SampleData
import app.theme.LocalAppColors as LocalTeamColors
import com.cysanix.rugby.leinster.R

class PlayerProfileComposables(private val variant: Int) {
    companion object {
        private const val BACK_ICON = 0
        private const val BACK_BUTTON = 1
        private const val SOCIAL_LINKS = 2
        private const val HEIGHT_LABEL = 3
        private const val PLAYER_CARD = 4
    }

    @Composable
    operator fun invoke() {
        when (variant) {
            BACK_ICON -> Icon(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = null,
                tint = LocalTeamColors.current.primary,
            )
            BACK_BUTTON -> {
                // Read during composition; if no owner is provided this stays null and tapping the
                // button does nothing.
                val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
                Box {
                    IconButton(
                        onClick = { dispatcher?.onBackPressed() },
                        modifier = Modifier.statusBarsPadding().height(ProfileIconSize).aspectRatio(1f),
                    ) {
                        // Builds a new instance with variant BACK_ICON and invokes it, drawing the
                        // tinted back icon inside the button.
                        PlayerProfileComposables(BACK_ICON)()
                    }
                }
            }
            SOCIAL_LINKS -> {
                SocialLinks(player = SampleData.samplePlayer, onLinkClick = {})
            }
            HEIGHT_LABEL -> {
                StatItem(label = R.string.player_profile_height, value = "6'2\"")
            }
            PLAYER_CARD -> {
                PlayerHeader(player = SampleData.samplePlayer, isLarge = true)
            }
            else -> {
                // Any variant that matches none of the five constants, such as 5 or -1, falls
                // through to the sponsors row.
                Sponsors(player = SampleData.samplePlayer)
            }
        }
    }
}
