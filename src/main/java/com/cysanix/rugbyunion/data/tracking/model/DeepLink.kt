/*
 * Holds the screen and referrer details carried by an incoming link.
 */
package com.cysanix.rugbyunion.data.tracking.model

class DeepLink(
        var screen: Screen? = null,
        var referrer: String? = null,
        var referrerUserId: String? = null
)
