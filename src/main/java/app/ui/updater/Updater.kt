package app.ui.updater

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** What the forced-update screen is drawn with: its background, its logo (none when null) and its store button's colours. */
class UpdaterState(
    val background: Color = Color.White,
    val logoRes: Int? = null,
    val buttonColor: Color = Color.Black,
    val buttonTextColor: Color = Color.White,
)

/** The forced-update screen's text colours. */
class UpdaterColors(val heading: Color, val body: Color)

/** The forced-update screen's text styles. */
class UpdaterTypography(val heading: TextStyle, val body: TextStyle)

val LocalUpdaterColors = staticCompositionLocalOf { UpdaterColors(Color.Black, Color.DarkGray) }

val LocalUpdaterTypography = staticCompositionLocalOf {
    UpdaterTypography(
        TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp),
        TextStyle(fontSize = 17.sp, lineHeight = 20.sp),
    )
}

/** Fills the screen with the state's background colour. */
@Composable
fun UpdaterBackground(state: UpdaterState) {
    Box(Modifier.fillMaxSize().background(state.background))
}

/** The state's logo, when it has one. */
@Composable
fun UpdaterLogo(state: UpdaterState, modifier: Modifier) {
    state.logoRes?.let { Image(painterResource(it), contentDescription = null, modifier = modifier) }
}

/** The button that opens the store listing. */
@Composable
fun StoreButton(state: UpdaterState, text: String, onClick: () -> Unit, modifier: Modifier) {
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(backgroundColor = state.buttonColor, contentColor = state.buttonTextColor),
    ) {
        Text(text)
    }
}
