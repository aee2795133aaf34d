package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.domain.models.BridgeThemeFont
import kotlinx.coroutines.CoroutineScope

/**
 * Downloads and persists a single theme font through the repository's font helper,
 * capturing any failure in the returned [Result].
 * The file-existence check ([loadFontsBlock]) has already filtered out fonts stored locally.
 */
internal suspend fun CoroutineScope.loadFontDeferred(
    repository: BridgeRepository,
    font: BridgeThemeFont,
): Result<Unit> = runCatching {
    repository.fontHelper.downloadFont(font.url, font.name)
}
