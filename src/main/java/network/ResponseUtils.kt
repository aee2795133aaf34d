package network

import errors.RecoverableError
import retrofit2.HttpException
import retrofit2.Response

object ResponseUtils {
    /** Throws RecoverableError for a client error (4xx), HttpException for any other failed response. */
    fun requireSuccess(response: Response<*>) {
        if (response.isSuccessful) return
        if (response.code() in 400..499) throw RecoverableError(response.code(), response.message())
        throw HttpException(response)
    }
}
