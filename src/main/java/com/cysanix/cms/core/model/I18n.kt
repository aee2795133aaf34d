package com.cysanix.cms.core.model

/**
 * A category's text in one language.
 */
class I18n(val lang: String?, val text: String?)
