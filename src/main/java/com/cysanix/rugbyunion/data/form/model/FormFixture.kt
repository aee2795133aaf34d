/*
 * Mutable record of one fixture's match id, result text and home flag.
 */
package com.cysanix.rugbyunion.data.form.model

open class FormFixture(
    var matchId: String = "",
    var result: String = "",
    var home: Boolean = false
)
