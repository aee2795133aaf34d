/*
 * Declares read-only interfaces for Bridge content. They cover articles with their categories,
 * authors, sponsors, hero media and access info, and the fonts, radii and colours of form, poll
 * and BridgeSelriTia themes. loadedTypeface on BridgeThemeFont is the only var among them.
 * Category is a small data class, and LinkedIdParamDsl is a DSL marker.
 */
package com.cysanix.bridge.core.domain.models

import android.graphics.Typeface

// Domain interfaces that the Api data classes implement; members are the Api classes' properties.

interface BridgeArticle {
    /**
     * id and clientId are non-null, while version, language and publishDate may be missing.
     */
    val id: String
    val version: Int?
    val language: String?
    val clientId: String
    val publishDate: String?
    val tags: List<String>
    val url: String?
    val previewUrl: String?
    val blocked: Boolean
    /**
     * Each list entry may be null even when the list is present, so readers check each element,
     * and displayCategory is a separate optional choice.
     */
    val categories: List<BridgeCategory?>
    val displayCategory: BridgeCategory?
    val source: BridgeSource?
    val linkedIds: List<BridgeSource>
    /**
     * Its content block is optional, so a hero can carry only a title and summary.
     */
    val heroMedia: BridgeHeroMedia?
    val content: List<BridgeContentBlock>
    val readTimeMinutes: Int?
    val slug: String?
    val sponsors: List<BridgeSponsor>
    val author: BridgeAuthor?
    val pinned: Boolean
    /**
     * Nullable, so an article may come with no access info at all.
     */
    val authInfo: BridgeAuthInfo?
}

interface BridgeAuthInfo {
    /**
     * loginRequired is always present, while restrictionType may be null.
     */
    val loginRequired: Boolean
    val restrictionType: String?
    val entitlements: List<BridgeEntitlement>
}

interface BridgeEntitlement {
    val id: String
    val name: String?
}

interface BridgeAuthor {
    val name: String?
    val title: String?
    val imageUrl: String?
    val socialHandles: List<BridgeAuthorHandles>
}

interface BridgeAuthorHandles {
    /**
     * provider and link are required, and only handle may be missing.
     */
    val provider: BridgeAuthorHandle
    val handle: String?
    val link: String
}

interface BridgeCampaign {
    val contentBlock: BridgeContentBlock
    val campaignMetadata: BridgeCampaignMetadata
    val rulesetId: String?
    val rulesetName: String?
    val campaignCodes: List<String>
}

interface BridgeCategory {
    val id: String
    val text: String?
    val clientId: String?
    val i18n: List<BridgeTranslation>
    /**
     * Children are the same type, so a category tree can nest to any depth and walking it needs
     * recursion or a stack.
     */
    val children: List<BridgeCategory>
    val tags: List<String>
}

interface BridgeTranslation {
    val lang: String?
    val text: String?
}

interface BridgeHeroMedia {
    val title: String?
    val content: BridgeContentBlock?
    val summary: String?
}

interface BridgeSource {
    val text: String?
    val sourceSystem: String?
    val sourceSystemId: String?
    val overwriteEnabled: Boolean?
}

interface BridgeSponsor {
    val text: String?
    val imageUrl: String?
    val linkUrl: String?
}

interface BridgeContentMetadata {
    val msDuration: Long?
    val isFree: Boolean?
}

/**
 * Generic in T, so each custom block type fixes the type of its customContent.
 */
interface BridgeCustomContentBlock<T> {
    val customContent: T
}

interface BridgeThemeFont {
    val url: String
    val name: String
    /**
     * size is a plain Int, beside the url and name that locate the file.
     */
    val size: Int
    /** Set once the font file is loaded (BridgeRepository.loadFonts). */
    var loadedTypeface: Typeface?
}

interface BridgeFormTheme {
    val titleFont: BridgeThemeFont?
    val titleFontColor: String?
    val captionFont: BridgeThemeFont?
    val captionFontColor: String?
    val backgroundColor: String?
    val backgroundBorderColor: String?
    val backgroundRadius: BridgeThemeRadius?
    val buttonFont: BridgeThemeFont?
    val buttonFontColor: String?
    val buttonRadius: BridgeThemeRadius?
    val buttonBorderColor: String?
    val buttonBackgroundColor: String?
}

/**
 * Extends the form theme, so a poll theme has every form font, colour and radius plus the option
 * styles below.
 */
interface BridgePollTheme : BridgeFormTheme {
    val optionFont: BridgeThemeFont?
    val optionRadius: BridgeThemeRadius?
    val selectedOptionFontColor: String?
    val selectedOptionBackgroundColor: String?
    val selectedOptionBorderColor: String?
    val unselectedOptionFontColor: String?
    val unselectedOptionBackgroundColor: String?
    val unselectedOptionBorderColor: String?
    val checkIconBackgroundColor: String?
    val checkIconBorderColor: String?
}

interface BridgePollUiConfig {
    /**
     * layout is required, while the option image orientation and theme may be null.
     */
    val layout: BridgeThemeOrientation
    val optionImageOrientation: BridgeThemeImageOrientation?
    val theme: BridgePollTheme?
}

interface BridgePollOption {
    val label: String?
    val teamName: String?
    val uiIndex: Int
    val imageUrl: String?
    val postVoteMessage: BridgePollMessage?
    val votes: Int
    val id: String
    /**
     * selected and votes are non-null on each option, so a tally needs no null checks.
     */
    val selected: Boolean
    val videoType: String?
    val videoId: String?
}

interface BridgePollMessage {
    val link: String?
    val linkText: String?
    val message: String?
    val content: BridgeContentBlock?
}

interface BridgeSelriTia {
    val id: String
    val title: String?
    val summary: String?
    val isLive: Boolean
    val sponsors: List<BridgeSponsor>
    /**
     * Nullable. When present, it supplies title and body fonts and the styles for post, keyEvent
     * and general entries.
     */
    val theme: BridgeSelriTiaTheme?
}

interface BridgeSelriTiaTheme {
    val titleFont: BridgeThemeFont?
    val bodyFont: BridgeThemeFont?
    val post: BridgeSelriTiaThemeEvent?
    val keyEvent: BridgeSelriTiaThemeEvent?
    val postCardStyle: BridgeThemeRadius?
    val postShadow: Boolean
    val general: BridgeSelriTiaThemeEvent?
}

interface BridgeSelriTiaThemeEvent {
    /**
     * All four colours are non-null Strings, unlike the nullable colour strings of the form and
     * poll themes.
     */
    val backgroundColor: String
    val fontColor: String
    val iconColor: String
    val linkColor: String
}

/** An article category as the app shows it. */
data class Category(val id: String, val name: String?)

/**
 * Marks DSL receivers, so lambdas nested in a builder carrying this marker cannot implicitly call
 * an outer builder's members.
 */
@DslMarker
annotation class LinkedIdParamDsl
