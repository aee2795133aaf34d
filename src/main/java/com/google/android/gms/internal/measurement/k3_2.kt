package com.google.android.gms.internal.measurement

import cms.CmsService
import dispatchers.CoroutineDispatchers

/**
 * The match centre's CMS content repository (an app class that stands under a library's name):
 * the CMS service [A] and the dispatchers [B] its article fetches run on. Both are set before use.
 */
class k3_2 {
    lateinit var A: CmsService
    lateinit var B: CoroutineDispatchers
}
