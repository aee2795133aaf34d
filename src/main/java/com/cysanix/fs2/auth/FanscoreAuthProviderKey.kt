/*
 * Stateless singleton object with no members, marked java.io.Serializable.
 */
package com.cysanix.fs2.auth

import java.io.Serializable

object FanscoreAuthProviderKey: Serializable
