/*
 * Head-to-head summary: standings, earlier meetings and team1's win, loss and draw counts.
 */
package com.cysanix.rugby.core.domain

interface HeadToHead {
    val standings: List<Standing>?
    val previousMatches: List<Fixture>?
    val team1Wins: Int
    val team1Losses: Int
    val team1Draws: Int
}
