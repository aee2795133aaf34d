package app.content.blocks

import androidx.compose.ui.text.TextStyle

/** Kotlin form of BridgeCollectionHeaderBlockStyle.java (colours as Color, sizes as Dp). */
data class BridgeCollectionHeaderBlockStyle(val collectionMainTitleTextStyle: TextStyle, val collectionSubTitleTextStyle: TextStyle)
