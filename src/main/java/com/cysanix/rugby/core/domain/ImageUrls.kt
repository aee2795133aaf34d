/*
 * Reads a map's "DEFAULT" entry, or null when it is absent.
 */
package com.cysanix.rugby.core.domain

@JvmName("default_")
fun Map<String, String>.default(): String? = get("DEFAULT")
