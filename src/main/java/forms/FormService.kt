package forms

import cms.CmsService

/** The Bridge service under the name the app's DI gives it; the same service as [CmsService]. */
interface FormService : CmsService
