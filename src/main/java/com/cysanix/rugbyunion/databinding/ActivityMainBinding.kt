/*
 * Wraps the inflated main layout: inflate builds the drawer root, and the constructor finds the
 * toolbar part and the navigation view at once, so a missing id throws when the binding is built
 * rather than later.
 */
package com.cysanix.rugbyunion.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.cysanix.rugby.leinster.R
import com.google.android.material.navigation.NavigationView

/** The views of R.layout.activity_main (written by hand: no data-binding processor here). */
class ActivityMainBinding(val root: DrawerLayout) {
    /**
     * The toolbar's frame gets its own binding, which finds the Toolbar inside it.
     */
    val toolbarLayout = ToolbarLayoutBinding(root.findViewById<FrameLayout>(R.id.toolbarLayout)!!)
    val navigationView: NavigationView = root.findViewById<NavigationView>(R.id.navigation_view)!!

    companion object {
        fun inflate(inflater: LayoutInflater) =
            ActivityMainBinding(inflater.inflate(R.layout.activity_main, null) as DrawerLayout)
    }
}

/** The toolbar part of R.layout.activity_main. */
class ToolbarLayoutBinding(val root: FrameLayout) {
    val toolbar: Toolbar = root.findViewById<Toolbar>(R.id.toolbar)!!
}
