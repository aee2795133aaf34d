package com.cysanix.rugby.core.domain

/**
 * round may be null, and the three name variants are non-null.
 */
interface TableCompetition {

    fun getLongName(): String?

    fun getName(): String?

    fun getRound(): Int?

    fun getShortName(): String?
}
