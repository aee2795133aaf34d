/*
 * Names an article's source system and id, plus an overwrite flag.
 */
package com.cysanix.cms.core.model

class CmsSource(
        val sourceSystem: String?,
        val sourceSystemId: String?,
        val overwriteEnabled: Boolean?
)
