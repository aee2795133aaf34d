/*
 * Enumerates the content block kinds, with UNKNOWN as the catch-all value.
 */
package com.cysanix.bridge.core.domain.models

import kotlinx.serialization.Serializable

/**
 * Decoded by name through BridgeContentTypeSerializer, which is given every value and UNKNOWN.
 */
@Serializable(with = BridgeContentTypeSerializer::class)
enum class BridgeContentType {
    TEXT,
    IMAGE,
    GALLERY,
    VIDEO,
    PROMO,
    RELATED_CONTENT,
    QUOTE,
    POLL,
    BUTTON,
    FEED,
    CUSTOM,
    FORM,
    COLLECTION,
    LIVE_BLOG,
    ADVERT,
    UNKNOWN,
}
