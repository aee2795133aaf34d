/*
 * Models a deep-link click from a push: the link string is stored only inside metadata, while
 * sourceSystemId and campaignCodes start null and stay writable.
 */
package com.cysanix.analytics.core.domain.models

data class DeepLinkAnalyticsEvent(
    override val externalId: String,
    private val deepLinkString: String,
    override val parentSourceSystem: String? = null,
    override val parentSourceSystemId: String? = null
) : Event() {
  override val eventType = EventType.DEEP_LINK_CLICK
  override val sourceSystem = "PUSH"
  override var sourceSystemId: String? = null
  override var campaignCodes: List<String>? = null
  /**
   * Built once at construction under the single key "deepLink", so metadata is never null here.
   */
  override val metadata: Map<String, String>? = mapOf("deepLink" to deepLinkString)
}
