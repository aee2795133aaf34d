package app.util

import app.resource.Resource
import app.resource.ResourceStatus

/** Whether a load is running (null: nothing has started). */
fun Resource<*>?.isLoading(): Boolean = this?.status == ResourceStatus.LOADING
