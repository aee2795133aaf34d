/*
 * Describes a user by a required integer id; the names, screen name and picture may be null.
 */
package com.cysanix.fs.auth.data.model

data class PublicUserNetworkModel(
    val id: Int,
    val firstName: String? = null,
    val lastName: String? = null,
    val screenName: String? = null,
    val profilePicture: String? = null
)
