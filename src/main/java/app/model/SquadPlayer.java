/*
 * Immutable squad player profile made of thirteen string fields: article id, names, physical
 * details, birth date, position, headshot, three social fields and two sponsor values. equals,
 * hashCode and toString walk the fields in declaration order. A new field must go into the same
 * position in all three to keep them in step.
 */
package app.model;

import core.Checks;
import graphics.ColorStateFactory;
import text.ConcatHelper;

public final class SquadPlayer {

    /**
     * articleId is the only constructor argument passed to Checks.checkNotNullParameter.
     */
    public final String articleId;
    public final String firstName;
    public final String lastName;
    /**
     * weight, height and dateOfBirth are stored as strings without parsing, so no unit or format
     * is enforced here.
     */
    public final String weight;
    public final String height;
    public final String dateOfBirth;
    public final String position;
    public final String headshot;
    public final String facebook;
    public final String instagram;
    public final String twitter;
    public final String corporateSponsorImageUrl;
    public final String supporterSponsor;

    /**
     * The constructor takes all thirteen values by position in declaration order. Every parameter
     * is a String, so swapping two arguments still compiles and stores the values in the wrong
     * fields.
     */
    public SquadPlayer(String articleId, String firstName, String lastName, String weight, String height, String dateOfBirth, String position, String headshot, String facebook, String instagram, String twitter, String corporateSponsorImageUrl, String supporterSponsor) {
        Checks.checkNotNullParameter(articleId, "articleId");
        this.articleId = articleId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.weight = weight;
        this.height = height;
        this.dateOfBirth = dateOfBirth;
        this.position = position;
        this.headshot = headshot;
        this.facebook = facebook;
        this.instagram = instagram;
        this.twitter = twitter;
        this.corporateSponsorImageUrl = corporateSponsorImageUrl;
        this.supporterSponsor = supporterSponsor;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SquadPlayer)) {
            return false;
        } else {
            SquadPlayer other = (SquadPlayer)object;
            // equals checks fields in declaration order and stops at the first one that differs.
            if (!Checks.areEqual(this.articleId, other.articleId)) {
                return false;
            } else if (!Checks.areEqual(this.firstName, other.firstName)) {
                return false;
            } else if (!Checks.areEqual(this.lastName, other.lastName)) {
                return false;
            } else if (!Checks.areEqual(this.weight, other.weight)) {
                return false;
            } else if (!Checks.areEqual(this.height, other.height)) {
                return false;
            } else if (!Checks.areEqual(this.dateOfBirth, other.dateOfBirth)) {
                return false;
            } else if (!Checks.areEqual(this.position, other.position)) {
                return false;
            } else if (!Checks.areEqual(this.headshot, other.headshot)) {
                return false;
            } else if (!Checks.areEqual(this.facebook, other.facebook)) {
                return false;
            } else if (!Checks.areEqual(this.instagram, other.instagram)) {
                return false;
            } else if (!Checks.areEqual(this.twitter, other.twitter)) {
                return false;
            } else if (!Checks.areEqual(this.corporateSponsorImageUrl, other.corporateSponsorImageUrl)) {
                return false;
            } else {
                return Checks.areEqual(this.supporterSponsor, other.supporterSponsor);
            }
        }
    }

    @Override
    public int hashCode() {
        // The first field is dereferenced directly, so hashCode needs a non-null articleId; a null
        // supporterSponsor hashes as 0. The eleven fields in between go through the helper with
        // multiplier 31, in declaration order.
        int result = this.articleId.hashCode() * 31;
        // Each helper call receives the running result and 31, and the next line takes the value
        // it returns, so the order of these lines fixes the final hash.
        result = ColorStateFactory.combineHash(this.firstName, result, 31);
        result = ColorStateFactory.combineHash(this.lastName, result, 31);
        result = ColorStateFactory.combineHash(this.weight, result, 31);
        result = ColorStateFactory.combineHash(this.height, result, 31);
        result = ColorStateFactory.combineHash(this.dateOfBirth, result, 31);
        result = ColorStateFactory.combineHash(this.position, result, 31);
        result = ColorStateFactory.combineHash(this.headshot, result, 31);
        result = ColorStateFactory.combineHash(this.facebook, result, 31);
        result = ColorStateFactory.combineHash(this.instagram, result, 31);
        result = ColorStateFactory.combineHash(this.twitter, result, 31);
        result = ColorStateFactory.combineHash(this.corporateSponsorImageUrl, result, 31);
        // The last field is added without a further multiply, so with supporterSponsor null the
        // hash equals the running result after corporateSponsorImageUrl.
        return (this.supporterSponsor == null ? 0 : this.supporterSponsor.hashCode()) + result;
    }

    @Override
    public String toString() {
        // Fields are copied into locals and printed as name=value pairs in declaration order,
        // starting with "SquadPlayer(articleId=".
        String articleId = this.articleId;
        String firstName = this.firstName;
        String lastName = this.lastName;
        String weight = this.weight;
        String height = this.height;
        String dateOfBirth = this.dateOfBirth;
        String position = this.position;
        String headshot = this.headshot;
        String facebook = this.facebook;
        String instagram = this.instagram;
        String twitter = this.twitter;
        String corporateSponsorImageUrl = this.corporateSponsorImageUrl;
        String supporterSponsor = this.supporterSponsor;
        StringBuilder builder = new StringBuilder();
        // append returns the same builder, so every segment added through tail lands in builder.
        builder.append("SquadPlayer(articleId=");
        builder.append(articleId);
        StringBuilder tail = builder.append(", firstName=").append(firstName).append(", lastName=").append(lastName).append(", weight=");
        tail.append(weight).append(", height=").append(height).append(", dateOfBirth=").append(dateOfBirth).append(", position=").append(position);
        tail.append(", headshot=").append(headshot).append(", facebook=").append(facebook).append(", instagram=").append(instagram).append(", twitter=");
        tail.append(twitter).append(", corporateSponsorImageUrl=").append(corporateSponsorImageUrl).append(", supporterSponsor=");
        // The last field and the closing ")" go to a helper, and its return value is the method's
        // result.
        return ConcatHelper.appendStringAndBuild(builder, supporterSponsor, ")");
    }
}
