/*
 * A group of Rankings under a stage name; Gson reads and writes these fields as groupName and
 * rugbyTableRows.
 */
package com.cysanix.rugbyunion.data.standings.model

import com.google.gson.annotations.SerializedName

class Standings(

	@SerializedName("groupName")
	var stagename: String? = null,

	@SerializedName("rugbyTableRows")
	var rankings: List<Ranking>? = null
)
