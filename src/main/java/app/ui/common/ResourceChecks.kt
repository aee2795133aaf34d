package app.ui.common

import app.resource.Resource

// Load-state checks on a possibly missing resource: each is false for null.
fun Resource<*>?.isLoading(): Boolean = this?.isLoading == true
fun Resource<*>?.isError(): Boolean = this?.isError == true
fun Resource<*>?.isSuccess(): Boolean = this?.isSuccess == true
