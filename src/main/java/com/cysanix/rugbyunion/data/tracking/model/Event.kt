/*
 * Holds one tracking event as a category, action and label triple.
 */
package com.cysanix.rugbyunion.data.tracking.model

class Event(
        var category: String,
        var action: String,
        var label: String
)
