/*
 * Describes a tracked screen, and startTime defaults to construction time in epoch milliseconds.
 */
package com.cysanix.rugbyunion.data.tracking.model

class Screen(
        var name: String,
        var contentId: String? = null,
        var contentDescription: String? = null,
        var startTime: Long = System.currentTimeMillis()
)
