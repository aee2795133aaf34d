/*
 * Domain contract exposing a fixture's commentary as a list of entries.
 */
package com.cysanix.rugby.core.domain

interface Commentaries {
    val commentaryEntries: List<CommentaryEntry>
}
