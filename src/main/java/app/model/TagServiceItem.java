/*
 * Immutable record of an int titleRes, an optional Integer descriptionRes, a tag, an isChecked
 * flag and a nullable Boolean loadingState, with copy$default building a new instance from an
 * existing one under a bit mask.
 */
package app.model;

import jg.c_2;

public final class TagServiceItem {
    public final int titleRes;
    public final Integer descriptionRes;
    public final String tag;
    public final boolean isChecked;
    /**
     * Boolean rather than boolean, so null is a third state; hashCode maps null to 0, apart from
     * true's 1231 and false's 1237.
     */
    public final Boolean loadingState;

    public TagServiceItem(int titleRes, Integer descriptionRes, String tag, boolean isChecked, Boolean loadingState) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.tag = tag;
        this.isChecked = isChecked;
        this.loadingState = loadingState;
    }

    // Each set bit of the mask keeps the matching value of copyItem.
    public static TagServiceItem copy$default(TagServiceItem copyItem, boolean newIsChecked, Boolean newLoadingState, int mask) {
        // For the first three fields an unset bit gives a default, not a passed value: titleRes 0,
        // descriptionRes null and tag null; for bits 8 and 16 an unset bit keeps newIsChecked or
        // newLoadingState. Example: mask 7 keeps titleRes, descriptionRes and tag from copyItem
        // and takes both new values.
        int newTitleRes = (mask & 1) != 0 ? copyItem.titleRes : 0;
        Integer newDescriptionRes = (mask & 2) != 0 ? copyItem.descriptionRes : null;
        String newTag;
        if ((mask & 4) != 0) {
            newTag = copyItem.tag;
        } else {
            newTag = null;
        }
        if ((mask & 8) != 0) {
            newIsChecked = copyItem.isChecked;
        }
        if ((mask & 16) != 0) {
            newLoadingState = copyItem.loadingState;
        }
        // The tag check runs after the mask is applied, so with bit 4 unset c_2.u receives null.
        c_2.u(newTag, "tag");
        return new TagServiceItem(newTitleRes, newDescriptionRes, newTag, newIsChecked, newLoadingState);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TagServiceItem)) return false;
        TagServiceItem otherItem = (TagServiceItem) other;
        return this.titleRes == otherItem.titleRes &&
                c_2.l(this.descriptionRes, otherItem.descriptionRes) &&
                c_2.l(this.tag, otherItem.tag) &&
                this.isChecked == otherItem.isChecked &&
                c_2.l(this.loadingState, otherItem.loadingState);
    }

    public final int hashCode() {
        int hash = Integer.hashCode(this.titleRes) * 31;
        Integer descriptionHash = this.descriptionRes;
        int result = (hash + (descriptionHash == null ? 0 : descriptionHash.hashCode())) * 31;
        int tagHash = g0.f_2.e(this.tag, result, 31);
        int checkHash = q1.g0_2.e(this.isChecked, tagHash, 31);
        Boolean loadingHash = this.loadingState;
        return checkHash + (loadingHash != null ? loadingHash.hashCode() : 0);
    }

    public final String toString() {
        return "TagServiceItem(titleRes=" + this.titleRes + ", descriptionRes=" + this.descriptionRes +
                ", tag=" + this.tag + ", isChecked=" + this.isChecked + ", loadingState=" + this.loadingState + ")";
    }
}
