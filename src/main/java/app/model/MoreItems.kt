package app.model

/** The kind a More row sends when clicked. */
typealias MoreItem = RowKind

/** The More rows' kinds under the names their callers use: the twelve RowKindOption variants (VARIANT_C is Settings, as SettingsItem gives). */
object MoreItems {
    @JvmField val BuyTickets: MoreItem = RowKindOption.VARIANT_A
    @JvmField val Membership: MoreItem = RowKindOption.VARIANT_B
    @JvmField val Settings: MoreItem = RowKindOption.VARIANT_C
    @JvmField val Shop: MoreItem = RowKindOption.VARIANT_D
    @JvmField val AllFixtures: MoreItem = RowKindOption.VARIANT_E
    @JvmField val About: MoreItem = RowKindOption.VARIANT_F
    @JvmField val FAQs: MoreItem = RowKindOption.VARIANT_G
    @JvmField val Licences: MoreItem = RowKindOption.VARIANT_H
    @JvmField val TikTok: MoreItem = RowKindOption.VARIANT_I
    @JvmField val Instagram: MoreItem = RowKindOption.VARIANT_J
    @JvmField val Twitter: MoreItem = RowKindOption.VARIANT_K
    @JvmField val Facebook: MoreItem = RowKindOption.VARIANT_L
}
