package com.cysanix.rugby.core.domain

/**
 * id may be null, but name and role are non-null.
 */
interface Official {
    val id: Long?
    val name: String?
    val role: String?
}
