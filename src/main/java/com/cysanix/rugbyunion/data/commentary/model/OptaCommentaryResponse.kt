/*
 * Top-level response that pairs a status string with non-null commentary data.
 */
package com.cysanix.rugbyunion.data.commentary.model

class OptaCommentaryResponse(
    var status: String,
    var data: Commentary
)
