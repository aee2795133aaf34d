package com.cysanix.notification.tags.core.data.models

/** A tag as the tags server returns it. */
data class ApiTag(val name: String, val value: Boolean, val expiry: String?)

/** The server's envelope around a result. */
data class ApiTagsResponse<T>(val data: T)

/** The device as it is created (POST) or updated (PUT) on the tags server. */
data class ApiUpsertDeviceRequest(
    val deviceId: String,
    val deviceParams: List<Double>?,
    val deviceModel: String?,
    val osVersion: String?,
    val appVersion: String?,
    val language: String?,
    val countryCode: String?,
    val sessionCount: Int?,
    val sessionDuration: Int?,
    val sessionStart: String?,
    val associatedIds: List<AssociatedId>?,
    val segment: List<String>?,
    val tags: List<DeviceTag>?
)

/** Another id this device is known by, such as its push provider's id. */
data class AssociatedId(val type: String, val id: String)

fun oneSignalAssociatedId(id: String) = AssociatedId("onesignal", id)
