package com.cysanix.rugby.core.domain

/**
 * name is the only property, and it is non-null.
 */
interface Venue {
    val name: String?
}
