// l3_2 is an R8 bag: each member stands for the library or app function named in its comment.
@file:Suppress("unused")

package com.google.android.gms.internal.measurement

import jwt.DecodedJwt
import java.util.Date

object l3_2 {
    /** kotlin.ResultKt.throwOnFailure: rethrows the exception a failed Result holds. */
    @JvmStatic fun c1(result: Any?) {
        if (result != null && result.javaClass.name == "kotlin.Result\$Failure") throw result.javaClass.getField("exception").get(result) as Throwable
    }

    /** MapBuilder.build: the built map, read-only. */
    @JvmStatic fun <K, V> J(builder: Map<K, V>): Map<K, V> = java.util.Collections.unmodifiableMap(builder)

    /** The Authorization header value for an access token. */
    @JvmStatic fun u0(accessToken: String): String = "Bearer $accessToken"

    /** Whether a JWT (without its Bearer prefix) is present, readable and not yet expired. */
    @JvmStatic fun A0(jwt: String?): Boolean =
        jwt != null && runCatching { DecodedJwt(jwt).payload.expiresAt?.after(Date()) ?: false }.getOrDefault(false)
}
