/*
 * Defines the common shape of an analytics event. Subclasses supply type, source, ids, campaign
 * codes and metadata. This base fills in a random event id, two UTC timestamps, and device and app
 * data as each instance is built.
 */
package com.cysanix.analytics.core.domain.models

import app.analytics.AppConfig
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * Data subclasses compare and hash only on their constructor properties, so these generated base
 * fields play no part in equality.
 */
abstract class Event {
  abstract val eventType: EventType
  abstract val sourceSystem: String
  abstract val sourceSystemId: String?

  // PCB + Deep links
  abstract val externalId: String?

  // PCB
  abstract val campaignCodes: List<String>?

  abstract val metadata: Map<String, String>?

  abstract val parentSourceSystem: String?

  abstract val parentSourceSystemId: String?

  // generated fields
  open val eventId = UUID.randomUUID().toString()
  /**
   * Both timestamps are taken at construction with millisecond precision and a literal Z suffix,
   * so they differ by at most the time between the two calls.
   */
  open val createdTimestamp = ZonedDateTime.now().withZoneSameInstant(
      ZoneId.of("UTC")
  ).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
  open val sentTimestamp = ZonedDateTime.now().withZoneSameInstant(
      ZoneId.of("UTC")
  ).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
  /**
   * Copied from AppConfig when the event is created.
   */
  open val deviceId = AppConfig.deviceId
  open val appVersion = AppConfig.appVersion
}
