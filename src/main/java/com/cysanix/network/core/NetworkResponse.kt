/*
 * Wraps a response payload of any type with its status string.
 */
package com.cysanix.network.core

data class NetworkResponse<T>(
    val data: T,
    val status: String
)
