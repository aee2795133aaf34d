/*
 * Models a request event from the PROMOBLOCKS source. It requires a source id and campaign codes,
 * which stay non-null. It flattens four optional details into metadata, while externalId starts
 * null and stays writable.
 */
package com.cysanix.analytics.core.domain.models

data class PCBAnalyticsEvent(
    override val sourceSystemId: String,
    override val campaignCodes: List<String>,
    private val contentType: String?,
    private val rulesetId: String?,
    private val rulesetName: String?,
    private val placementId: String?,
    override val parentSourceSystem: String? = null,
    override val parentSourceSystemId: String? = null
) : Event() {

  override val eventType = EventType.REQUEST
  override val sourceSystem = "PROMOBLOCKS"
  override var externalId: String? = null
  /**
   * Null inputs become empty strings, so all four keys are always present and every value is
   * non-null.
   */
  override val metadata =
      mapOf(
          "contentType" to (contentType ?: ""),
          "rulesetId" to (rulesetId ?: ""),
          "rulesetName" to (rulesetName ?: ""),
          "placementId" to (placementId ?: "")
      )
}
