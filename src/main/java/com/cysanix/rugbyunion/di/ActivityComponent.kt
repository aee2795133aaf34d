package com.cysanix.rugbyunion.di

import com.cysanix.rugbyunion.feature.main.presenter.MainPresenter
import com.cysanix.rugbyunion.ui.common.UiNavigator
import com.cysanix.rugbyunion.ui.main.view.MainActivity
import com.cysanix.rugbyunion.ui.main.view.NavigationDrawerViewExtension
import com.cysanix.rugbyunion.ui.main.view.ToolbarViewExtensionImpl
import com.cysanix.rugbyunion.ui.match.gallery.preview.GalleryPreviewActivity
import com.cysanix.rugbyunion.ui.promotedGame.view.PromotedGameAssetActivity
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The older app's per-activity injector, written plainly. The promoted-game and gallery screens
 * have no injected members. The main screen's Snowplow tracker belongs to the older Application
 * (BaseContext, out of the build); the screen reads none of it.
 */
class ActivityComponent {
    fun inject(activity: PromotedGameAssetActivity) {}

    fun inject(activity: GalleryPreviewActivity) {}

    fun inject(activity: MainActivity) {
        val context = activity.applicationContext
        activity.presenter = MainPresenter()
        activity.navigationDrawerViewExtension = NavigationDrawerViewExtension(activity)
        activity.toolbarViewExtension = ToolbarViewExtensionImpl()
        activity.busSubscriber = g.e.f.a(eventBus)
        activity.sharedPreferences = AppModule(context).sharedPreferences()
        activity.realm = io.realm.n(context)
        activity.uiNavigator = UiNavigator()
    }

    companion object {
        /** The app-wide event bus (team changes). */
        val eventBus: Subject<Any> = PublishSubject.create<Any>().toSerialized()
    }
}
