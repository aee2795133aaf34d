/*
 * Pairs a status string with CmsData that cannot be null.
 */
package com.cysanix.cms.core.model

class CmsResponse(
        val status: String?,
        val data: CmsData
)
