package com.cysanix.rugby.core.domain

/**
 * Any field may be null.
 */
interface TableCompetition {

    fun getLongName(): String?

    fun getName(): String?

    fun getRound(): Int?

    fun getShortName(): String?
}
