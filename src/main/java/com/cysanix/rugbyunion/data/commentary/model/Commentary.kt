/*
 * Holds one match's commentary: the id, name and score of each team plus a list of entries, with
 * lists of type strings that sort those entries. filterCommentary replaces the entry list with
 * only the entries whose type, lowercased and trimmed, is in acceptedCommentaryTypes. The title
 * and icon lists are subsets of the accepted list.
 */
package com.cysanix.rugbyunion.data.commentary.model

/**
 * Every field is nullable or defaulted, so an instance can be built with no arguments. The entry
 * list starts empty.
 */
class Commentary(
    var id: Int? = null,
    var homeTeamName: String? = null,
    var homeTeamId: Int? = null,
    var homeScore: Int? = null,
    var awayTeamName: String? = null,
    var awayTeamId: Int? = null,
    var awayScore: Int? = null,
    var commentaryEntries: List<CommentaryEntry> = listOf()
) {
    /**
     * Type strings are compared by exact equality after lowercasing and trimming, so every value
     * here must be lowercase with no outer spaces.
     */
    object Types {
        /**
         * An entry typed "Try - Passing Move " becomes "try - passing move" and is kept. A type
         * such as "lineout won" is not in this list, so it is dropped.
         */
        val acceptedCommentaryTypes = arrayOf(
            "player good tackles",
            "team good tackles",
            "tackle - try saver",
            "tackle - bit hit",
            "player runs",
            "team runs",
            "try assist",
            "try",
            "try - passing move",
            "try - individual effort",
            "try - kick from",
            "try - rolling maul",
            "try - close range",
            "try - interception",
            "penalty try",
            "conversion - charged down",
            "conversion - hit cross bar",
            "conversion - kicked",
            "conversion - missed",
            "conversion - hit left post",
            "conversion - dropped short",
            "conversion - hit right post",
            "drop goal - charged down",
            "drop goal - hit cross bar",
            "drop goal - kicked",
            "drop goal - missed",
            "drop goal - hit left post",
            "drop goal - missed left",
            "drop goal - dropped short",
            "drop goal - hit right post",
            "drop goal - missed right",
            "clean break",
            "penalty goal - hit cross bar",
            "penalty goal - missed left",
            "penalty goal - missed right",
            "penalty goal - kicked",
            "penalty goal - missed",
            "penalty goal - hit left post",
            "penalty goal - dropped short",
            "penalty goal - hit right post",
            "player turnover own half",
            "start of first half",
            "end of first half",
            "start of second half",
            "end of second half",
            "player lineouts",
            "yellow card",
            "red card",
            "substitution on",
            "substitution off",
            "match text"
        )

        /**
         * Holds 19 types, all of which also appear in acceptedCommentaryTypes: the tries, the
         * three successful kicks, the penalty try, the cards, the half markers and the
         * substitutions.
         */
        val titleCommentaryTypes = arrayOf(
            "try",
            "try - passing move",
            "try - individual effort",
            "try - kick from",
            "try - rolling maul",
            "try - close range",
            "try - interception",
            "conversion - kicked",
            "drop goal - kicked",
            "penalty goal - kicked",
            "penalty try",
            "yellow card",
            "red card",
            "start of first half",
            "end of first half",
            "start of second half",
            "end of second half",
            "substitution on",
            "substitution off"
        )

        /**
         * Holds the same 19 strings, in the same order, as titleCommentaryTypes.
         */
        val iconCommentaryTypes = arrayOf(
            "try",
            "try - passing move",
            "try - individual effort",
            "try - kick from",
            "try - rolling maul",
            "try - close range",
            "try - interception",
            "conversion - kicked",
            "drop goal - kicked",
            "penalty goal - kicked",
            "penalty try",
            "yellow card",
            "red card",
            "start of first half",
            "end of first half",
            "start of second half",
            "end of second half",
            "substitution on",
            "substitution off"
        )
    }


    /**
     * Filters commentaryEntries for only ones with a type contained within the
     * acceptedCommentaryTypes array list
     */
    fun filterCommentary() {
        // Builds a new filtered list and assigns it, so the call can be repeated with the same
        // result. An empty list stays empty.
        commentaryEntries = commentaryEntries.filter {
            // A null type gives null here, which never matches a string, so entries without a type
            // are removed.
            Types.acceptedCommentaryTypes.contains(it.type?.lowercase()?.trim())
        }
    }
}
