/*
 * Holds an optional text with a required source system and ID.
 */
package com.cysanix.bridge.core.domain.models

data class LinkedId(val text: String?, val sourceSystem: String, val sourceSystemId: String)
