/*
 * Names the two kinds of token: the auth token and the refresh token.
 */
package tokens

enum class TokenType { AUTH_TOKEN, REFRESH_TOKEN }
