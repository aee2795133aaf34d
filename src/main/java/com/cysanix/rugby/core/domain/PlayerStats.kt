/*
 * Declares six nullable per-player counters and computes nothing from them.
 */
package com.cysanix.rugby.core.domain

interface PlayerStats {

    val minutesPlayed: Int?

    val triesScored: Int?

    val tacklesMade: Int?

    val tacklesMissed: Int?

    val metresMade: Int?

    val turnoversWon: Int?
}
