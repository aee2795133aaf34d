/*
 * Pairs a source system name with an id in that system.
 */
package com.cysanix.cms.core.model

class CmsLinkedIds(
        val sourceSystem: String?,
        val sourceSystemId: String?
)
