package credentials

/** The provider registry, key and error under the names the match lists use. */
typealias AuthRegistry = auth.AuthProviders
typealias AuthType = auth.AuthProviderType
typealias NotInitialisedException = auth.AuthProviderMissingException
