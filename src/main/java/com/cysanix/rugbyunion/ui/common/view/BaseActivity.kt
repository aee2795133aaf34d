package com.cysanix.rugbyunion.ui.common.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.cysanix.rugbyunion.di.ActivityComponent

/**
 * Base of the older app's screens: in onCreate it hands each one its ActivityComponent, where the
 * screen sets its content view before its own onCreate goes on.
 */
abstract class BaseActivity : AppCompatActivity() {
    private val presenters = mutableListOf<Presenter>()
    private val viewExtensions = mutableListOf<ViewExtension>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectActivityComponent(ActivityComponent())
    }

    /** Screens of the older main app take their component through injectComponent. */
    open fun injectActivityComponent(activityComponent: ActivityComponent) = injectComponent(activityComponent)

    open fun injectComponent(activityComponent: ActivityComponent) {}

    /** Hands the views to the presenter, which lets them go when the screen is destroyed. */
    fun registerPresenterViews(presenter: Presenter, vararg views: Any) {
        views.forEach(presenter::attachView)
        presenters += presenter
    }

    fun registerViewExtensions(vararg extensions: ViewExtension) {
        viewExtensions += extensions
    }

    open fun setupToolbar(toolbar: Toolbar?) = setSupportActionBar(toolbar)

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (viewExtensions.none { it.onBackPressed() }) super.onBackPressed()
    }

    override fun onDestroy() {
        presenters.forEach { it.detachViews() }
        super.onDestroy()
    }
}
