/*
 * Content kinds the mapper recognises; only IMAGE produces an item.
 */
package com.cysanix.bridge.promoblocks.core.data.model

enum class ContentType {
    IMAGE
}
