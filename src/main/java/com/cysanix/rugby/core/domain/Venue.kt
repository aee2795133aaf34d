package com.cysanix.rugby.core.domain

/**
 * name is the only property, and it may be null.
 */
interface Venue {
    val name: String?
}
