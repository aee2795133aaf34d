package com.cysanix.video.core

/** The outcome of one VideoCollection.next request. */
interface Callback {
    fun success(result: Result)
    fun failure(exception: Exception)
}
