/*
 * Author display details together with their social handles.
 */
package com.cysanix.bridge.core.domain.models

data class Author(
    val name: String?,
    val title: String?,
    val imageUrl: String?,
    val socialHandles: List<AuthorSocialHandle>,
)
