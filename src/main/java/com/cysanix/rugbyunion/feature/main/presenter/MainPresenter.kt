package com.cysanix.rugbyunion.feature.main.presenter

import android.view.MenuItem
import com.cysanix.rugbyunion.databinding.ActivityMainBinding
import com.cysanix.rugbyunion.ui.common.view.Presenter
import com.cysanix.rugbyunion.ui.main.view.NavigationDrawerViewExtension
import com.cysanix.rugbyunion.ui.main.view.ToolbarViewExtensionImpl

/** The main screen's presenter: a drawer item chosen is checked, heads the toolbar and closes the drawer. */
class MainPresenter : Presenter {
    private var drawerView: NavigationDrawerViewExtension? = null
    private var toolbarView: ToolbarViewExtensionImpl? = null
    private var binding: ActivityMainBinding? = null

    override fun attachView(view: Any) {
        when (view) {
            is NavigationDrawerViewExtension -> drawerView = view
            is ToolbarViewExtensionImpl -> toolbarView = view
        }
    }

    override fun detachViews() {
        drawerView = null
        toolbarView = null
        binding = null
    }

    /** Keeps the screen's views; the drawer's first item, if it has one, is the first content. */
    fun attachBinding(binding: ActivityMainBinding) {
        this.binding = binding
        binding.navigationView.menu.takeIf { it.size() > 0 }?.let { onDrawerItemSelected(it.getItem(0)) }
    }

    fun onDrawerItemSelected(item: MenuItem): Boolean {
        binding?.navigationView?.setCheckedItem(item)
        toolbarView?.setTitle(item.title)
        drawerView?.closeDrawer()
        return true
    }
}
