/*
 * Wraps the list of match date strings for a competition.
 */
package com.cysanix.rugby.core.domain

interface FixturesMatchDates {
    val data: List<String>
}
