package com.cysanix.bridge.core.domain.models

/**
 * Linked ids grouped by source system, with an optional operator.
 */
data class LinkedIdsParam(
    val data: Map<String, List<String>>,
    val operator: BridgeLinkedIdsOperator? = null
) {

    /**
     * Duplicate keys in pairs keep only the last array. Each array is copied into a list.
     */
    constructor(
        operator: BridgeLinkedIdsOperator? = null,
        vararg pairs: Pair<String, Array<String>>
    ) : this(
        data = pairs.toMap().mapValues { it.value.toList() },
        operator = operator,
    )

    companion object {

        // Campaigns, forms and live blogs use "|"; content and polls use ";". Each must match its
        // getter so a string parses back to the same data.
        fun fromCampaignsLinkedIdString(
            value: String,
            operator: BridgeLinkedIdsOperator? = null,
        ): LinkedIdsParam = fromLinkedIdString(value, "|", operator)

        fun fromContentLinkedIdString(
            value: String,
            operator: BridgeLinkedIdsOperator? = null,
        ): LinkedIdsParam = fromLinkedIdString(value, ";", operator)

        fun fromFormsLinkedIdString(
            value: String,
            operator: BridgeLinkedIdsOperator? = null,
        ): LinkedIdsParam = fromLinkedIdString(value, "|", operator)

        fun fromLiveBlogsLinkedIdString(
            value: String,
            operator: BridgeLinkedIdsOperator? = null,
        ): LinkedIdsParam = fromLinkedIdString(value, "|", operator)

        fun fromPollsLinkedIdString(
            value: String,
            operator: BridgeLinkedIdsOperator? = null,
        ): LinkedIdsParam = fromLinkedIdString(value, ";", operator)

        /**
         * Parses a string such as "s1:1,2|s2:c" (with the given delimiter) back into its data.
         */
        internal fun fromLinkedIdString(
            value: String,
            delimiter: String,
            operator: BridgeLinkedIdsOperator?
        ): LinkedIdsParam = LinkedIdsParam(
            data = value
                .split(delimiter)
                .associate {
                    // "s1:1,2" gives s1 to [1, 2]. An entry without ":" (including an empty value)
                    // throws IndexOutOfBoundsException. Text after a second ":" is dropped, and a
                    // repeated system name keeps its last ids.
                    val parts = it.split(":")
                    val systemName = parts.first()
                    val ids = parts[1].split(",")
                    systemName to ids
                },
            operator = operator
        )
    }

    /**
     * Formats the passed in data to a campaign linked id string.
     * Example: [{"s1":["1","2"]},{"s2":["c"]}] is formatted into string "s1:1,2|s2:c".
     */
    val campaignsLinkedIdString: String?
        get() = getLinkedIdString("|")

    /**
     * Formats the passed in data to a content linked id string.
     * Example: [{"s1":["1","2"]},{"s2":["c"]}] is formatted into string "s1:1,2;s2:c".
     */
    val contentLinkedIdString: String?
        get() = getLinkedIdString(";")

    /**
     * Formats the passed in data into a forms linked id string.
     * Example: [{"s1":["1","2"]},{"s2":["c"]}] is formatted into string "s1:1,2|s2:c".
     */
    val formsLinkedIdString: String?
        get() = getLinkedIdString("|")

    /**
     * Formats the passed in data into a live blog linked id string.
     * Example: [{"s1":["1","2"]},{"s2":["c"]}] is formatted into string "s1:1,2|s2:c".
     */
    val liveBlogsLinkedIdString: String?
        get() = getLinkedIdString("|")

    /**
     * Formats the passed in data into a poll linked id string.
     * Example: [{"s1":["1","2"]},{"s2":["c"]}] is formatted into string "s1:1,2;s2:c".
     */
    val pollsLinkedIdString: String?
        get() = getLinkedIdString(";")

    /**
     * An empty map gives null, never "". An empty id list gives "s1:", which parses back as [""].
     * Entries follow the map's iteration order.
     */
    internal fun getLinkedIdString(separator: String): String? {
        if (data.isEmpty()) return null
        return data.map {
            "${it.key}:${it.value.joinToString(",")}"
        }.joinToString(separator)
    }
}
