package common.ui.toolbar.update

/** What the older app's toolbar models are handed on as (com.cysanix.rugbyunion.data.toolbar.model). */
interface ToolbarUpdateItem
