/*
 * Loads a form block, passing formSlug as clientId, placement as formId and no sponsor.
 */
package app.cms

import com.cysanix.bridge.core.domain.models.ContentBlock

class FormBlockContinuation(
    private val provider: FormDataSource,
    private val formSlug: String,
    private val placement: String,
) {
    suspend fun invokeSuspend(): ContentBlock.FormBlock =
        provider.service.getFormBlock(clientId = formSlug, formId = placement, sponsor = null)
}
