/*
 * Pairs a status string with a non-null list of localised categories.
 */
package com.cysanix.cms.core.model

class CmsCategoryResponse(val status: String?, val data: List<CmsLocalisedCategory>)
