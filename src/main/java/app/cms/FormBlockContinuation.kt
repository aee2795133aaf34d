package app.cms

class FormBlockContinuation(
    private val provider: FormHolder,
    private val formSlug: String,
    private val placement: String,
) {
    /**
     * Unlike the other CMS fetches, there is no site key lookup here; it is always null.
     */
    suspend fun invokeSuspend(): Any? =
        provider.service.getFormBlock(formSlug = formSlug, placement = placement, siteKey = null)
}
