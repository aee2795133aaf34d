package errors

/** A when over a mapped index met a case it has no branch for. */
class UnhandledCaseException(val case: Int) : RuntimeException("Unhandled case $case")
