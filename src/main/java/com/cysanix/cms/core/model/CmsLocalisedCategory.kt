/*
 * Holds a category's id, client, text and an optional list of I18n entries.
 */
package com.cysanix.cms.core.model

class CmsLocalisedCategory(
        val id: String?,
        val clientId: String?,
        val text: String?,
        val i18n: List<I18n>?
)
