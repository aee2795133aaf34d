/*
 * Holds a squad player and two background drawables as a ToolbarUpdateItem with no behaviour of
 * its own.
 */
package com.cysanix.rugbyunion.data.toolbar.model

import com.cysanix.rugby.leinster.R
import com.cysanix.rugbyunion.data.squad.model.SquadPlayer
import common.ui.toolbar.update.ToolbarUpdateItem

/**
 * All properties have defaults, so an instance can be built with no arguments.
 */
open class PlayerToolbarUpdate(
        open var player: SquadPlayer? = null,
        open var background: Int = R.drawable.toolbar_background,
        open var tabBackground: Int = R.drawable.toolbar_background) : ToolbarUpdateItem
