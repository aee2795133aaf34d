/*
 * Defines the two operators, AND and OR, available for linked IDs.
 */
package com.cysanix.bridge.core.domain.models

enum class BridgeLinkedIdsOperator {
    AND,
    OR,
}
