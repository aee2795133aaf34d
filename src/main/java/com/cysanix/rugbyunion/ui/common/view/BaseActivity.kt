package com.cysanix.rugbyunion.ui.common.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cysanix.rugbyunion.di.ActivityComponent

/**
 * Base of the older app's screens: in onCreate it hands each one its ActivityComponent, where the
 * screen sets its content view before its own onCreate goes on.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectActivityComponent(ActivityComponent())
    }

    abstract fun injectActivityComponent(activityComponent: ActivityComponent)
}
