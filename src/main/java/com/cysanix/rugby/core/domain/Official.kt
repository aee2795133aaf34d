package com.cysanix.rugby.core.domain

/**
 * Any field may be null.
 */
interface Official {
    val id: Long?
    val name: String?
    val role: String?
}
