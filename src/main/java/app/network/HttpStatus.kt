package app.network

/** The HTTP status enum under the name the support code uses. */
typealias HttpStatus = com.cysanix.network.core.utils.HttpStatusCode
