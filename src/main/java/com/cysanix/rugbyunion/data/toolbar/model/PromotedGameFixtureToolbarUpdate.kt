/*
 * Holds a fixture, a header background and an open flag as a ToolbarUpdateItem.
 */
package com.cysanix.rugbyunion.data.toolbar.model

import com.cysanix.rugby.leinster.R
import com.cysanix.rugbyunion.data.fixture.model.Fixture
import common.ui.toolbar.update.ToolbarUpdateItem

/**
 * Unlike FixtureToolbarUpdate, there is no tabBackground and the background defaults to a
 * promoted-game drawable.
 */
open class PromotedGameFixtureToolbarUpdate(
        open var fixture: Fixture? = null,
        open var background: Int = R.drawable.promoted_game_header,
        open var open: Boolean? = true) : ToolbarUpdateItem
