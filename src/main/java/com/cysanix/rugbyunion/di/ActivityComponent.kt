package com.cysanix.rugbyunion.di

import com.cysanix.rugbyunion.ui.match.gallery.preview.GalleryPreviewActivity
import com.cysanix.rugbyunion.ui.promotedGame.view.PromotedGameAssetActivity

/**
 * The older app's per-activity injector. The screens built here have no injected members, so
 * each inject has nothing to set.
 */
class ActivityComponent {
    fun inject(activity: PromotedGameAssetActivity) {}

    fun inject(activity: GalleryPreviewActivity) {}
}
