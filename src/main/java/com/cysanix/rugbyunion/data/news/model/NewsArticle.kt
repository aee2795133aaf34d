/*
 * Realm-persistable news article filled by Gson, which maps title, imageUrl, content and
 * articleUrl onto properties.
 */
package com.cysanix.rugbyunion.data.news.model

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * All defaults give Realm its no-argument constructor, and properties stay open so Realm can proxy
 * them.
 */
open class NewsArticle(
    id: String = "",
    date: Long = 0,
    headline: String = "",
    image: String = "",
    article: String = "",
    teamId: String = "",
    abstract: String = "",
    link: String = "",
    author: String = ""
) : RealmObject() {

    open var id: String = id

    open var date: Long = date

    @SerializedName("title")
    open var headline: String = headline

    @SerializedName("imageUrl")
    open var image: String = image

    @SerializedName("content")
    open var article: String = article

    open var teamId: String = teamId

    /**
     * abstract is only a modifier keyword in Kotlin, so it is valid as a property name.
     */
    open var abstract: String = abstract

    @SerializedName("articleUrl")
    open var link: String = link

    open var author: String = author
}
