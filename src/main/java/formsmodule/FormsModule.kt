/*
 * Fills the Bridge service holders when the object is first accessed, and offers the form
 * repository lazily.
 */
package formsmodule

import app.bridge.BridgeServiceFactory
import app.bridge.CmsConstants
import forms.FormService

/** The Bridge services and repository for the app's DI. */
object FormsModule {
    /**
     * Runs once, on first access to FormsModule. Each lazy calls its factory only when first read,
     * so no service is built here.
     */
    init {
        CmsConstants.cmsService = lazy { BridgeServiceFactory.cmsService() }
        CmsConstants.campaignService = lazy { BridgeServiceFactory.campaignService() }
        CmsConstants.pollService = lazy { BridgeServiceFactory.pollService() }
        CmsConstants.formService = lazy { BridgeServiceFactory.formService() }
        CmsConstants.selriTiaService = lazy { BridgeServiceFactory.selriTiaService() }
    }

    /**
     * The cast to FormService runs at first read and throws there if the repository does not
     * implement it.
     */
    @JvmField
    val formService: Lazy<FormService> = lazy { BridgeServiceFactory.repository() as FormService }
}
