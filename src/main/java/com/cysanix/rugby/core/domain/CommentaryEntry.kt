/*
 * One commentary line; every field is nullable, so consumers must handle absence.
 */
package com.cysanix.rugby.core.domain

interface CommentaryEntry {
    val comment: String?

    val playerId: Int?

    val time: String?

    val teamId: Int?

    val type: CommentaryType?
}
