/*
 * Turns a form response into a FormBlock carrying the given sponsor, then tracks its impression
 * and loads its theme fonts before returning it; as a suspend BridgeRepository extension, both
 * side effects run in the caller's coroutine.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiForm
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.Sponsor
import com.cysanix.network2.core.models.NetworkResponse
import com.google.android.gms.internal.measurement.l3_2
import mapping.ArticleMapper

internal suspend fun BridgeRepository.formBlockFromResponse(
    response: NetworkResponse<BridgeApiForm>,
    sponsor: Sponsor?
): ContentBlock.FormBlock {
    val apiForm = response.data

    // Both id and formId take the API form's id, and the hero block gets only the media and client
    // id, with its other five arguments null.
    return ContentBlock.FormBlock(
        id = apiForm.id,
        clientId = apiForm.clientId,
        formId = apiForm.id,
        heroMedia = apiForm.heroMedia?.let { ArticleMapper.toHeroBlock(
            it,
            null,
            null,
            null,
            null,
            null,
            apiForm.clientId
        ) },
        description = apiForm.description,
        title = apiForm.title,
        publishFrom = apiForm.publishFrom?.let(l3_2::t0),
        publishTo = apiForm.publishTo?.let(l3_2::t0),
        theme = apiForm.theme,
        sponsor = sponsor,
        trackingEnabled = apiForm.trackingEnabled,
    ).also {
        listOf(it).trackBlockImpressions()
        it.theme?.let { theme -> loadFormThemeFonts(listOf(theme)) }
    }
}
