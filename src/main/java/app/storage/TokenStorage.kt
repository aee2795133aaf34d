package app.storage

/** The token store made over the encrypted credentials store; the session itself is kept by TokenService. */
class TokenStorage
