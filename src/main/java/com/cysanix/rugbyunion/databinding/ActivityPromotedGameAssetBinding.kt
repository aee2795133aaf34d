/*
 * Inflates the promoted-game layout and holds its coordinator root and image view, both found once
 * when the binding is built.
 */
package com.cysanix.rugbyunion.databinding

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.cysanix.rugby.leinster.R

/** The views of R.layout.activity_promoted_game_asset (written by hand: no data-binding processor here). */
class ActivityPromotedGameAssetBinding(val root: CoordinatorLayout) {
    val coordinator: CoordinatorLayout = root
    val image: ImageView = root.findViewById<ImageView>(R.id.image)!!

    companion object {
        /**
         * Inflated with no parent; the cast throws if the layout's root is not a
         * CoordinatorLayout.
         */
        fun inflate(inflater: LayoutInflater) =
            ActivityPromotedGameAssetBinding(inflater.inflate(R.layout.activity_promoted_game_asset, null) as CoordinatorLayout)
    }
}
