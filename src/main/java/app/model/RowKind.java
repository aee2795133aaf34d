package app.model;

/**
 * The kind of a More screen row; its instances are the RowKindOption variants (MoreItems names
 * them).
 */
public abstract class RowKind {
}
