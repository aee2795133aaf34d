/*
 * Order matters: setupDrawer must run before attachToolbar, which does nothing without a drawer
 * layout, and until attachPresenter runs a tapped item is refused. Closing and the back press both
 * use the start edge.
 */
package com.cysanix.rugbyunion.ui.main.view

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.aurelhubert.ahbottomnavigation.b
import com.cysanix.rugby.leinster.R
import com.cysanix.rugbyunion.feature.main.presenter.MainPresenter
import com.cysanix.rugbyunion.ui.common.view.ViewExtension
import com.google.android.material.navigation.NavigationView

/** The main screen's drawer: its items go to the presenter, the toolbar's button opens it, back closes it. */
class NavigationDrawerViewExtension(private val activity: AppCompatActivity) : ViewExtension {
    private var drawerLayout: DrawerLayout? = null
    private var presenter: MainPresenter? = null

    /** The bottom navigation, where a screen has one, is left as it is. */
    fun setupDrawer(drawerLayout: DrawerLayout?, navigationView: NavigationView?, bottomNavigation: b?) {
        this.drawerLayout = drawerLayout
        // Returning false leaves the tapped item unselected while no presenter is attached.
        navigationView?.setNavigationItemSelectedListener { presenter?.onDrawerItemSelected(it) ?: false }
    }

    fun attachPresenter(presenter: MainPresenter) {
        this.presenter = presenter
    }

    fun attachToolbar(toolbar: Toolbar) {
        val drawer = drawerLayout ?: return
        val toggle = ActionBarDrawerToggle(activity, drawer, toolbar, R.string.drawer_open, R.string.drawer_close)
        drawer.addDrawerListener(toggle)
        // syncState matches the toolbar's icon to the drawer's current state.
        toggle.syncState()
    }

    fun closeDrawer() {
        drawerLayout?.closeDrawer(GravityCompat.START)
    }

    override fun onBackPressed(): Boolean {
        // Only an open drawer takes the back press; otherwise false lets the screen handle it.
        val drawer = drawerLayout?.takeIf { it.isDrawerOpen(GravityCompat.START) } ?: return false
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
