package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.domain.models.BridgeThemeFont
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Downloads the theme's fonts concurrently and persists each as a local file.
 * Fonts are deduped by URL and any whose file is already present are skipped.
 */
internal suspend fun CoroutineScope.loadFontsBlock(
    fonts: List<BridgeThemeFont>,
    repository: BridgeRepository
): List<Result<Unit>> {
    val uniqueFonts = fonts.distinctBy { it.url }
    val deferred = uniqueFonts
        .filterNot { repository.fontHelper.fileFor(it.name).exists() }
        .map { async { loadFontDeferred(repository, it) } }

    return deferred.awaitAll()
}
