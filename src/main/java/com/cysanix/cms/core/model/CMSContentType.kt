/*
 * Enumerates the kinds of block that a CmsContent can declare.
 */
package com.cysanix.cms.core.model

enum class CMSContentType {
	TEXT,
	IMAGE,
	GALLERY,
	VIDEO,
	PROMO
}
