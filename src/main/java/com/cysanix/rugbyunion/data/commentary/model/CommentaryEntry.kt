/*
 * One commentary event. Its type decides whether filterCommentary keeps it.
 */
package com.cysanix.rugbyunion.data.commentary.model

data class CommentaryEntry(
    var type: String? = null,
    var teamId: Int? = null,
    var playerId: Int? = null,
    var comment: String? = null,
    var time: String? = null
)
