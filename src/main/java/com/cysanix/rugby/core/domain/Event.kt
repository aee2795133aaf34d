/*
 * Timed match event tying a type to optional team, player and clock.
 */
package com.cysanix.rugby.core.domain

interface Event {
    val id: Int
    val type: EventType?
    val teamId: Long?
    val playerId: Long?
    val minute: Int?
    val optaMinute: String?
    val second: Int?
    val period: String?
}
