package com.cysanix.bridge.core.domain.models

/**
 * Removes every hero block and keeps the remaining blocks in order.
 */
fun List<ContentBlock>.getContentBlocks() = filterNot { it.isHero }

/**
 * Takes only the first hero block; gives null if none exists or it is not a HeroBlock.
 */
fun List<ContentBlock>.getHeroBlock() = find { it.isHero } as? ContentBlock.HeroBlock
