/*
 * Builds DeviceTag values, turning an optional LocalDateTime expiry into a fixed-pattern string.
 * The fixture and team variants build the tag name by putting a prefix taken from the TagType in
 * front of the id.
 */
package com.cysanix.notification.tags.core.data.models

import app.models.TagType
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * A notification tag of this device: stored in the tags database (table `tag`) and sent to the server.
 */
data class DeviceTag(val name: String, val value: Boolean = true, val expiry: String? = null)

fun createAlertTag(
    name: String,
    value: Boolean = true,
    expiry: LocalDateTime? = null
) = DeviceTag(name, value, expiry?.let {
    /**
     * A null expiry skips this block, so the tag's expiry stays null. Milliseconds are padded to
     * three digits, and the Z is literal text, so the local time is written without any zone
     * conversion.
     */
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    expiry.format(formatter)
})

/**
 * The name is type.alertTag followed directly by fixtureId, with no separator.
 */
fun createFixtureTag(
    fixtureId: String,
    type: TagType,
    value: Boolean = true,
    expiry: LocalDateTime? = null
) = DeviceTag(type.alertTag + fixtureId, value, expiry?.let {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    expiry.format(formatter)
})

/**
 * This works like createFixtureTag, but the prefix comes from type.teamTag.
 */
fun createTeamTag(
    teamId: String,
    type: TagType,
    value: Boolean = true,
    expiry: LocalDateTime? = null
) = DeviceTag(type.teamTag + teamId, value, expiry?.let {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    expiry.format(formatter)
})
