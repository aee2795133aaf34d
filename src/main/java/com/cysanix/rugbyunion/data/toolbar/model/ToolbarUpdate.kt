/*
 * Holds general toolbar settings (texts, backgrounds, home-screen and sponsor values) as a
 * ToolbarUpdateItem.
 */
package com.cysanix.rugbyunion.data.toolbar.model

import com.cysanix.rugby.leinster.R
import common.ui.toolbar.update.ToolbarUpdateItem

/**
 * Every property has a default: collapsed, a single-space title, an empty subtitle, shared
 * background drawables, and sponsorRes 0.
 */
open class ToolbarUpdate(
        open var expanded: Boolean = false,
        open var title: String = " ",
        open var subtitle: String = "",
        open var background: Int = R.drawable.toolbar_background,
        open var tabBackground: Int = R.drawable.toolbar_background,
        open var homeScreen: Boolean = false,
        open var sponsorRes: Int = 0
) : ToolbarUpdateItem
