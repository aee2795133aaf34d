/*
 * Realm-persistable article tied to a match, filled by Gson with several JSON keys renamed onto
 * properties.
 */
package com.cysanix.rugbyunion.data.match.model

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * Constructor parameters are plain and only seed the open properties; Realm needs open mutable
 * fields and a no-argument constructor, which the defaults supply.
 */
open class MatchArticle(
    id: String = "",
    date: Long = 0,
    headline: String = "",
    image: String = "",
    article: String = "",
    link: String = "",
    matchId: String = "",
    author: String = "",
    version: String = "",
    type: String = "",
    provider: String = ""
) : RealmObject() {

    open var id: String = id

    open var date: Long = date

    /**
     * Gson reads the JSON key title into headline; imageUrl, content and articleUrl map onto
     * image, article and link the same way.
     */
    @SerializedName("title")
    open var headline: String = headline

    @SerializedName("imageUrl")
    open var image: String = image

    @SerializedName("content")
    open var article: String = article

    @SerializedName("articleUrl")
    open var link: String = link

    open var matchId: String = matchId

    open var author: String = author

    open var version: String = version

    open var type: String = type

    open var provider: String = provider
}
