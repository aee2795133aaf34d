/*
 * Keeps the toolbar binding given by setupToolbarLayout; a title set before that is dropped and
 * not shown later.
 */
package com.cysanix.rugbyunion.ui.main.view

import com.cysanix.rugbyunion.databinding.ToolbarLayoutBinding

/** The main screen's toolbar, titled by the presenter. */
class ToolbarViewExtensionImpl {
    private var toolbarLayout: ToolbarLayoutBinding? = null

    fun setupToolbarLayout(toolbarLayout: ToolbarLayoutBinding) {
        this.toolbarLayout = toolbarLayout
    }

    fun setTitle(title: CharSequence?) {
        toolbarLayout?.toolbar?.title = title
    }
}
