/*
 * Lists the video source systems whose names a content source string must match exactly.
 */
package com.cysanix.cms.core.model

enum class ContentVideoSource {
    YOUTUBE,
    STREAM,
    MEDIA,
    BRIGHTCOVE,
    NEULION
}
