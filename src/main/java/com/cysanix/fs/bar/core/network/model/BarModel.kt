/*
 * Gson model for one banner: its image URL comes from the JSON "banner" key, and the type is
 * matched by the names declared in the enum.
 */
package com.cysanix.fs.bar.core.network.model

import com.google.gson.annotations.SerializedName

data class BarModel(
    @SerializedName("banner") val bannerUrl: String,
    val type: Type
) {

    enum class Type {
        @SerializedName("PREDICTOR")
        PREDICTOR,
        @SerializedName("POLLS")
        POLLS,
        @SerializedName("TICKETS")
        TICKETS,
        @SerializedName("MOTM")
        MOTM,
        @SerializedName("ACCOUNT")
        ACCOUNT,
        @SerializedName("STORE")
        STORE,
    }
}
