/*
 * Pairs a payload of type T with a status string, which callers check before using data.
 */
package com.cysanix.video.youtube.v2.models

class IncrowdResponse<T>(
    val data: T,
    val status: String
)
