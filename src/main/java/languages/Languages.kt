package languages

import java.util.Locale

/** The fallback languages' tags, without the main language itself. */
fun Locale?.fallback(fallbackLanguages: List<Locale>?): List<String> =
    fallbackLanguages.orEmpty().filter { it != this }.map { it.toLanguageTag() }
