/*
 * Serializable user record; only id is required, and absent text fields decode as null.
 */
package com.cysanix.fs2.auth

import kotlinx.serialization.Serializable

@Serializable
data class PublicUserNetworkModel(
    val id: Int,
    val firstName: String? = null,
    val lastName: String? = null,
    val screenName: String? = null,
    val profilePicture: String? = null
)
