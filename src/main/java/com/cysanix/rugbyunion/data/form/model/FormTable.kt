/*
 * Mutable record of a position within a competition group, defaulting to zero and empty.
 */
package com.cysanix.rugbyunion.data.form.model

open class FormTable(
    var position: Int = 0,
    var competition: String = "",
    var groupName: String = ""
)
