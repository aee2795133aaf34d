package app.errors

/** Bridge was used before app.bridge.CmsConstants.install. */
class SetupException : IllegalStateException("Bridge is not installed")
