/*
 * Squad member record that Gson fills from the squad endpoint's JSON and Realm stores as a
 * RealmObject.
 */
package com.cysanix.rugbyunion.data.squad.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class SquadPlayer(var id: String = "",
                       @SerializedName("fullName") var name: String = "",
                       var dob: Long = 0L,
                       @SerializedName("height") var heightm: Double = 0.0,
                       @SerializedName("weight") var weightm: Int = 0,
                       var birthplace: String = "",
                       var position: String = "",
                       var image: String = "",
                       var start: Int = 0,
                       var used: Int = 0,
                       var sub: Int = 0,
                       @SerializedName("try") var tries: Int = 0,
                       var conv: Int = 0,
                       var drop: Int = 0,
                       var pen: Int = 0,
                       var yell: Int = 0,
                       var red: Int = 0,
                       var points: Int = 0,
                       var teamId: String = "",
                       var honours: String = "") : RealmObject() { }
