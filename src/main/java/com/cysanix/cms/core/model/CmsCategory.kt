/*
 * Holds a category's id and its text; both may be null.
 */
package com.cysanix.cms.core.model

class CmsCategory(val id: String?, val text: String?)
