/*
 * Pairs a tracked screen with the web address opened from it.
 */
package com.cysanix.rugbyunion.data.tracking.model

class WebLink(var screen: Screen, var url: String)
