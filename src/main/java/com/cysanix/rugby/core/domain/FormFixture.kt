/*
 * One match in a team's form, with result text and home flag.
 */
package com.cysanix.rugby.core.domain

interface FormFixture {
    val matchId: Int
    val result: String?
    val home: Boolean
}
