package errors

/** A server's refusal (a client error such as 409) that another call can get round. */
class RecoverableError(val code: Int, message: String?) : Exception(message)
