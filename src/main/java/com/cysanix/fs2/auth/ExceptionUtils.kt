/*
 * Turns Retrofit responses into either their body or a typed FanScoreAuthException. A successful
 * response returns its body. A failed one goes through toException, which parses the JSON error
 * body, lowercases the error code and picks a handler by HTTP status. Each handler maps known
 * codes to a specific subclass and anything else to GenericFanScoreAuthException. Any failure
 * while parsing falls back to a generic exception built from the HTTP status message, so callers
 * always receive a FanScoreAuthException, never a JSON error.
 */
package com.cysanix.fs2.auth

import com.cysanix.network.core.utils.httpStatusCode
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import java.util.Locale

/**
 * Returns the body on a 2xx response and throws the mapped FanScoreAuthException otherwise.
 */
fun <T> Response<T>.handleFanScoreServerResponse(): T {
    return if (isSuccessful) {
        // A successful response with no body, such as a 204, throws IllegalArgumentException
        // rather than returning null.
        body() ?: throw IllegalArgumentException("Response body will always be present for successful calls")
    } else {
        throw toException()
    }
}

/**
 * Both functions would compile to a static method taking one Response, so the rename avoids a JVM
 * signature clash and gives Java callers the name handleResponse.
 */
@JvmName("handleResponse")
internal fun <T> handleFanScoreServerResponse(response: Response<T>): T = response.handleFanScoreServerResponse()

/**
 * string() reads and closes the body, so this can run only once per response.
 */
private fun ResponseBody.toJSONObject() = JSONObject(string())

/**
 * Codes are matched after lowercasing, so a server sending EMAIL_USED still maps to
 * EmailAlreadyUsedException.
 */
private fun handleHttpBadRequest(errorCode: String, errorMessage: String): FanScoreAuthException {
    return when (errorCode) {
        "invalid_redirect_uri" -> InvalidRedirectException(errorMessage)
        "refresh_token_wrong_client" -> WrongClientForRefreshTokenException(errorMessage)
        "email_invalid" -> InvalidEmailException(errorMessage)
        "access_token_expired" -> ExpiredAccessTokenException(errorMessage)
        "minor_username_invalid" -> MinorAccountInvalidUsernameException(errorMessage)
        "error_validation" -> ValidationErrorException(errorMessage)
        "minor_age_invalid" -> MinorAccountInvalidAgeException(errorMessage)
        "refresh_token_invalid" -> InvalidRefreshTokenException(errorMessage)
        "refresh_token_malformed" -> MalformedRefreshTokenException(errorMessage)
        "account_verified" -> AccountAlreadyVerifiedException(errorMessage)
        "invalid_grant" -> InvalidGrantException(errorMessage)
        "invalid_scope" -> InvalidScopeException(errorMessage)
        "invalid_authorization_code" -> InvalidAuthorizationCodeException(errorMessage)
        "unsupported_response_type" -> UnsupportedResponseTypeException(errorMessage)
        "refresh_token_expired" -> ExpiredRefreshTokenException(errorMessage)
        "language_invalid" -> InvalidLanguageException(errorMessage)
        "device_id_missing" -> DeviceIdMissingException(errorMessage)
        "code_required" -> MissingCodeException(errorMessage)
        "bad_credentials" -> BadCredentialsException(errorMessage)
        "account_exists" -> AccountAlreadyExistsException(errorMessage)
        "password_invalid" -> InvalidPasswordException(errorMessage)
        "email_same" -> EmailSameException(errorMessage)
        "email_used" -> EmailAlreadyUsedException(errorMessage)
        "access_token_malformed" -> MalformedAccessTokenException(errorMessage)
        "grant_type_unsupported" -> UnsupportedGrantTypeException(errorMessage)
        "minor_account_verified" -> MinorAccountAlreadyVerifiedException(errorMessage)
        "error_form" -> FormErrorException(errorMessage)
        "error_json" -> JSONErrorException(errorMessage)
        "access_token_invalid" -> InvalidAccessTokenException(errorMessage)
        "client_id_required" -> MissingClientIdException(errorMessage)
        "user_id_invalid" -> InvalidUserIdException(errorMessage)
        "code_invalid" -> InvalidCodeException(errorMessage)
        "invalid_request" -> InvalidRequestException(errorMessage)
        else -> GenericFanScoreAuthException(errorMessage)
    }
}

/**
 * Codes that the server sends with a 403 status.
 */
private fun handleHttpForbidden(errorCode: String, errorMessage: String): FanScoreAuthException {
    return when (errorCode) {
        "max_minor_verification_email" -> MaxMinorVerificationEmailAttemptsException(errorMessage)
        "minor_verify_email" -> MinorCannotVerifyEmailException(errorMessage)
        "minor_change_email" -> MinorCannotChangeEmailException(errorMessage)
        "max_verification_email" -> MaxVerificationEmailAttemptsException(errorMessage)
        "minor_reset_password" -> MinorCannotResetPasswordException(errorMessage)
        "account_not_minor" -> AccountNotMinorException(errorMessage)
        "minor_change_password" -> MinorCannotChangePasswordException(errorMessage)
        "max_reset_email" -> MaxResetPasswordAttemptsException(errorMessage)
        else -> GenericFanScoreAuthException(errorMessage)
    }
}

private fun handleHttpNotFound(errorCode: String, errorMessage: String): FanScoreAuthException {
    return when (errorCode) {
        "user_not_found" -> UserNotFoundException(errorMessage)
        "client_not_found" -> ClientNotFoundException(errorMessage)
        else -> GenericFanScoreAuthException(errorMessage)
    }
}

/**
 * client_id_missing maps to MissingClientIdException here, the same type that client_id_required
 * maps to for 400.
 */
private fun handleHttpUnauthorized(errorCode: String, errorMessage: String): FanScoreAuthException {
    return when (errorCode) {
        "password_incorrect" -> IncorrectPasswordException(errorMessage)
        "invalid_client" -> InvalidClientException(errorMessage)
        "invalid_origin" -> InvalidOriginException(errorMessage)
        "grant_type_missing" -> MissingGrantTypeException(errorMessage)
        "bad_client_credentials" -> BadClientCredentialsException(errorMessage)
        "account_locked" -> AccountLockedException(errorMessage)
        "grant_type_unauthorized" -> UnauthorizedGrantTypeException(errorMessage)
        "client_id_missing" -> MissingClientIdException(errorMessage)
        else -> GenericFanScoreAuthException(errorMessage)
    }
}

/**
 * Every error path ends in a FanScoreAuthException: unmapped statuses and codes give the generic
 * one.
 */
private fun <T> Response<T>.toException(): FanScoreAuthException {
    return try {
        val httpStatus = httpStatusCode(code())
        // A missing error body leaves null here, and the !! on the next line throws into the catch
        // below.
        val jSONObject = errorBody()?.toJSONObject()
        // The code is read from error.code, while the message is read from the top-level message
        // field.
        val errorCode = jSONObject!!.getJSONObject("error").getString("code").lowercase(Locale.ENGLISH)
        val errorMessage = jSONObject.getString("message")

        // Status enum ordinals: bad request, unauthorized, forbidden, not found
        when (httpStatus.ordinal) {
            // Ordinals not listed here, such as 23, go to the generic exception with the server
            // message.
            21 -> handleHttpBadRequest(errorCode, errorMessage)
            22 -> handleHttpUnauthorized(errorCode, errorMessage)
            24 -> handleHttpForbidden(errorCode, errorMessage)
            25 -> handleHttpNotFound(errorCode, errorMessage)
            else -> GenericFanScoreAuthException(errorMessage)
        }
    } catch (ex: Throwable) {
        // Uses the HTTP reason phrase, because the body could not be parsed into a code and
        // message.
        val errorMessage = message()
        GenericFanScoreAuthException(errorMessage)
    }
}
