/*
 * Pairs the text style used for top-level collection titles with the one used for sub-titles.
 * CollectionHeaderBlock picks between the two, and equals, hashCode and toString cover both fields
 * in the same order.
 */
package app.content.blocks;

public final class BridgeCollectionHeaderBlockStyle {
    public final w1.a0_2 collectionMainTitleTextStyle;
    public final w1.a0_2 collectionSubTitleTextStyle;

    public BridgeCollectionHeaderBlockStyle(w1.a0_2 collectionMainTitleTextStyle, w1.a0_2 collectionSubTitleTextStyle) {
        this.collectionMainTitleTextStyle = collectionMainTitleTextStyle;
        this.collectionSubTitleTextStyle = collectionSubTitleTextStyle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BridgeCollectionHeaderBlockStyle)) {
            return false;
        }
        BridgeCollectionHeaderBlockStyle bridgeCollectionHeaderBlockStyle = (BridgeCollectionHeaderBlockStyle) other;
        if (!jg.c_2.l(this.collectionMainTitleTextStyle, bridgeCollectionHeaderBlockStyle.collectionMainTitleTextStyle)) {
            return false;
        }
        return jg.c_2.l(this.collectionSubTitleTextStyle, bridgeCollectionHeaderBlockStyle.collectionSubTitleTextStyle);
    }

    @Override
    public final int hashCode() {
        // Main-title hash times 31 plus sub-title hash. Both fields are dereferenced directly, so
        // either one being null makes hashing throw NullPointerException.
        return (this.collectionMainTitleTextStyle.hashCode() * 31) + this.collectionSubTitleTextStyle.hashCode();
    }

    @Override
    public final String toString() {
        return "BridgeCollectionHeaderBlockStyle(collectionMainTitleTextStyle=" + this.collectionMainTitleTextStyle + ", collectionSubTitleTextStyle=" + this.collectionSubTitleTextStyle + ')';
    }
}
