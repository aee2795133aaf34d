/*
 * Holds an article's login requirement flag and its role names.
 */
package com.cysanix.cms.core.model

class Auth(
        val loginRequired: Boolean = false,
        val roles: Array<String>
)
