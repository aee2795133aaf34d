/*
 * Holds a fixture plus toolbar display settings as open, mutable properties, implementing
 * ToolbarUpdateItem without behaviour of its own.
 */
package com.cysanix.rugbyunion.data.toolbar.model

import com.cysanix.rugby.leinster.R
import com.cysanix.rugbyunion.data.fixture.model.Fixture
import common.ui.toolbar.update.ToolbarUpdateItem

/**
 * Both backgrounds default to the same drawable; open is nullable and defaults to true.
 */
open class FixtureToolbarUpdate(
        open var fixture: Fixture? = null,
        open var background: Int = R.drawable.toolbar_background,
        open var tabBackground: Int = R.drawable.toolbar_background,
        open var open: Boolean? = true) : ToolbarUpdateItem
