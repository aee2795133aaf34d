/*
 * Exposes the builder entry point, callable from Java as LinkedIdsParamKt.buildLinkedIdsParam.
 */
@file:JvmName("LinkedIdsParamKt")

package com.cysanix.bridge.core.domain.models

fun buildLinkedIdsParam(builderAction: LinkedIdsParamBuilder.() -> Unit): LinkedIdsParam {
    return LinkedIdsParamBuilder().apply(builderAction).build()
}
