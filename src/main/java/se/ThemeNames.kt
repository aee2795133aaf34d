package se

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

// Theme members under the names the screens read: text colours and the bold, heading and meta styles.
val TeamColors.onBackground: Color get() = textPrimary
val TeamColors.secondaryText: Color get() = textSecondary
val TeamTypography.h1Bold: TextStyle get() = h1.value.copy(fontWeight = FontWeight.Bold)
val TeamTypography.bodyBold: TextStyle get() = body
val TeamTypography.heading: TextStyle get() = h4
val TeamTypography.meta: TextStyle get() = small
val TeamColors.content: Color get() = textPrimary
val TeamTypography.title: TextStyle get() = h3.value
