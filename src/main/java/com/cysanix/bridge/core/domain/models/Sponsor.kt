/*
 * Holds a sponsor's text, image URL and link, each possibly null.
 */
package com.cysanix.bridge.core.domain.models

data class Sponsor(val text: String?, val imageUrl: String?, val link: String?)
