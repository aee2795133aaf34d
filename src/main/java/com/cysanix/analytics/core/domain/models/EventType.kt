/*
 * Kinds of event; subclasses fix DEEP_LINK_CLICK or REQUEST as their type.
 */
package com.cysanix.analytics.core.domain.models

enum class EventType {
  VIEW, REQUEST, OPEN, CLICK, DEEP_LINK_CLICK, SUBMISSION, OTHER
}
