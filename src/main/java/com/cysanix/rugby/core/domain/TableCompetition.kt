package com.cysanix.rugby.core.domain

/**
 * round may be null, and the three name variants are non-null.
 */
interface TableCompetition {

    val longName: String

    val name: String

    val round: Int?

    val shortName: String
}
