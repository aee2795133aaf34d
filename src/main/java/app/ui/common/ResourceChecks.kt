package app.ui.common

import app.resource.Resource

/** The load-state checks as extensions; a null resource is none of the three. */
fun Resource<*>?.isLoading(): Boolean = this?.isLoading == true
fun Resource<*>?.isError(): Boolean = this?.isError == true
fun Resource<*>?.isSuccess(): Boolean = this?.isSuccess == true
