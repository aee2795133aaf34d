/*
 * Carries a hero media duration, kept as a string, and a free-access flag.
 */
package com.cysanix.cms.core.model

class HeroMediaMetadata(
    val msDuration: String?,
    val isFree: Boolean?
)
