// Library names (Compose UI text) that the decompiled files use.
@file:Suppress("unused")

package w1

typealias a0_2 = androidx.compose.ui.text.TextStyle
typealias TextStyle = androidx.compose.ui.text.TextStyle
