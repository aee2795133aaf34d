/*
 * Holds another team's form, name and id with an expanded flag, as a ToolbarUpdateItem.
 */
package com.cysanix.rugbyunion.data.toolbar.model

import com.cysanix.rugbyunion.data.form.model.Form
import common.ui.toolbar.update.ToolbarUpdateItem

/**
 * Only expanded has a default (true); the other three must be supplied.
 */
open class OtherTeamViewToolbarUpdate(
        open var form: Form?,
        open var teamName: String,
        open var teamId: String,
        open var expanded: Boolean = true) : ToolbarUpdateItem
