/*
 * Matches a JSON body whose "data" field holds one BarModel.
 */
package com.cysanix.fs.bar.core.network.model

class BarResponse(
    val data: BarModel
)
