/*
 * Turns a numeric HTTP status into a constant of the HttpStatusCode enum through one fixed when
 * lookup, with Unknown for every value the lookup does not list. The enum carries no numbers of
 * its own, so the mapping exists only in httpStatusCode. A new constant needs a matching branch
 * there before any code can return it, and a new code with no branch keeps mapping to Unknown.
 */
package com.cysanix.network.core.utils

/**
 * Compares the code against each listed literal in turn and returns the first match. Anything else
 * lands in the else branch, including negatives, 0, gaps such as 306 or 425, and values above 511.
 * For example 226 yields IMUsed while 227 yields Unknown, so callers cannot tell an unlisted real
 * status from a bad number by the result alone.
 */
internal fun httpStatusCode(code: Int): HttpStatusCode {
    return when (code) {
        100 -> HttpStatusCode.Continue
        101 -> HttpStatusCode.SwitchingProtocols
        102 -> HttpStatusCode.Processing
        200 -> HttpStatusCode.OK
        201 -> HttpStatusCode.Created
        202 -> HttpStatusCode.Accepted
        203 -> HttpStatusCode.NonAuthoritativeInformation
        204 -> HttpStatusCode.NoContent
        205 -> HttpStatusCode.ResetContent
        206 -> HttpStatusCode.PartialContent
        207 -> HttpStatusCode.MultiStatus
        208 -> HttpStatusCode.AlreadyReported
        226 -> HttpStatusCode.IMUsed
        300 -> HttpStatusCode.MultipleChoices
        301 -> HttpStatusCode.MovedPermanently
        302 -> HttpStatusCode.Found
        303 -> HttpStatusCode.SeeOther
        304 -> HttpStatusCode.NotModified
        305 -> HttpStatusCode.UseProxy
        // There is no branch for 306, so 306 maps to Unknown.
        307 -> HttpStatusCode.TemporaryRedirect
        308 -> HttpStatusCode.PermanentRedirect
        400 -> HttpStatusCode.BadRequest
        401 -> HttpStatusCode.Unauthorized
        402 -> HttpStatusCode.PaymentRequired
        403 -> HttpStatusCode.Forbidden
        404 -> HttpStatusCode.NotFound
        405 -> HttpStatusCode.MethodNotAllowed
        406 -> HttpStatusCode.NotAcceptable
        407 -> HttpStatusCode.ProxyAuthenticationRequired
        408 -> HttpStatusCode.RequestTimeout
        409 -> HttpStatusCode.Conflict
        410 -> HttpStatusCode.Gone
        411 -> HttpStatusCode.LengthRequired
        412 -> HttpStatusCode.PreconditionFailed
        413 -> HttpStatusCode.PayloadTooLarge
        414 -> HttpStatusCode.URITooLong
        415 -> HttpStatusCode.UnsupportedMediaType
        416 -> HttpStatusCode.RangeNotSatisfiable
        417 -> HttpStatusCode.ExpectationFailed
        418 -> HttpStatusCode.IAmATeapot
        421 -> HttpStatusCode.MisdirectedRequest
        422 -> HttpStatusCode.UnprocessableEntity
        423 -> HttpStatusCode.Locked
        424 -> HttpStatusCode.FailedDependency
        426 -> HttpStatusCode.UpgradeRequired
        428 -> HttpStatusCode.PreconditionRequired
        429 -> HttpStatusCode.TooManyRequests
        431 -> HttpStatusCode.RequestHeaderFieldsTooLarge
        451 -> HttpStatusCode.UnavailableForLegalReasons
        500 -> HttpStatusCode.InternalServerError
        501 -> HttpStatusCode.NotImplemented
        502 -> HttpStatusCode.BadGateway
        503 -> HttpStatusCode.ServiceUnavailable
        504 -> HttpStatusCode.GatewayTimeout
        505 -> HttpStatusCode.HTTPVersionNotSupported
        506 -> HttpStatusCode.VariantAlsoNegotiates
        507 -> HttpStatusCode.InsufficientStorage
        508 -> HttpStatusCode.LoopDetected
        510 -> HttpStatusCode.NotExtended
        511 -> HttpStatusCode.NetworkAuthenticationRequired
        else -> HttpStatusCode.Unknown
    }
}

/** HTTP status codes in the order of their values; Unknown for any code not listed. */
enum class HttpStatusCode {
    /**
     * Ordinals follow declaration order, not status values: Continue is 0 and OK is 3, so an
     * ordinal cannot stand in for the numeric code, and moving a constant shifts the ordinal of
     * every constant after it.
     */
    Continue, SwitchingProtocols, Processing, OK, Created, Accepted,
    NonAuthoritativeInformation, NoContent, ResetContent, PartialContent, MultiStatus, AlreadyReported,
    IMUsed, MultipleChoices, MovedPermanently, Found, SeeOther, NotModified,
    UseProxy, TemporaryRedirect, PermanentRedirect, BadRequest, Unauthorized, PaymentRequired,
    Forbidden, NotFound, MethodNotAllowed, NotAcceptable, ProxyAuthenticationRequired, RequestTimeout,
    Conflict, Gone, LengthRequired, PreconditionFailed, PayloadTooLarge, URITooLong,
    UnsupportedMediaType, RangeNotSatisfiable, ExpectationFailed, IAmATeapot, MisdirectedRequest, UnprocessableEntity,
    Locked, FailedDependency, UpgradeRequired, PreconditionRequired, TooManyRequests, RequestHeaderFieldsTooLarge,
    UnavailableForLegalReasons, InternalServerError, NotImplemented, BadGateway, ServiceUnavailable, GatewayTimeout,
    HTTPVersionNotSupported, VariantAlsoNegotiates, InsufficientStorage, LoopDetected, NotExtended, NetworkAuthenticationRequired,
    /**
     * Declared last with no numeric counterpart; only the else branch of httpStatusCode returns
     * it.
     */
    Unknown;
}
