/*
 * Immutable player detail entry: article-style fields plus a squad player record and a list of
 * blocks. All eight fields are compared, hashed and printed by value in declaration order.
 */
package app.model;

import java.time.LocalDateTime;
import java.util.List;

import core.Checks;

public final class PlayerItem {

    public final String id;
    public final String title;
    public final String thumbnailUrl;
    public final String category;
    public final LocalDateTime date;
    public final String contentDescription;
    /**
     * playerInfo and blocks are dereferenced directly in hashCode, so both must be non-null for
     * hashing, although the constructor does not check them.
     */
    public final SquadPlayer playerInfo;
    public final List blocks;

    public PlayerItem(String id, String title, String thumbnailUrl, String category, LocalDateTime date, String contentDescription, SquadPlayer playerInfo, List blocks) {
        // id is the only argument passed to the not-null check, and it is also the first field
        // that hashCode dereferences.
        Checks.checkNotNullParameter(id, "id");
        this.id = id;
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        this.category = category;
        this.date = date;
        this.contentDescription = contentDescription;
        this.playerInfo = playerInfo;
        this.blocks = blocks;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof PlayerItem)) {
            return false;
        } else {
            PlayerItem other = (PlayerItem)object;
            if (!Checks.areEqual(this.id, other.id)) {
                return false;
            } else if (!Checks.areEqual(this.title, other.title)) {
                return false;
            } else if (!Checks.areEqual(this.thumbnailUrl, other.thumbnailUrl)) {
                return false;
            } else if (!Checks.areEqual(this.category, other.category)) {
                return false;
            } else if (!Checks.areEqual(this.date, other.date)) {
                return false;
            } else if (!Checks.areEqual(this.contentDescription, other.contentDescription)) {
                return false;
            } else if (!Checks.areEqual(this.playerInfo, other.playerInfo)) {
                return false;
            } else {
                return Checks.areEqual(this.blocks, other.blocks);
            }
        }
    }

    @Override
    public int hashCode() {
        // The nullable strings and the date each add 0 when null, and the running value is
        // multiplied by 31 after each of the first seven fields, with int overflow wrapping. For
        // example, with only id set, the value reaches id.hashCode() times 31 six times before
        // playerInfo is added.
        int result = this.id.hashCode() * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String thumbnailUrl = this.thumbnailUrl;
        result = (result + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31;
        String category = this.category;
        result = (result + (category == null ? 0 : category.hashCode())) * 31;
        LocalDateTime date = this.date;
        result = (result + (date == null ? 0 : date.hashCode())) * 31;
        String contentDescription = this.contentDescription;
        result = (result + (contentDescription != null ? contentDescription.hashCode() : 0)) * 31;
        // playerInfo's hash is SquadPlayer.hashCode, which itself dereferences articleId.
        result = (this.playerInfo.hashCode() + result) * 31;
        // blocks closes the hash as the final term, with no multiply after it.
        return this.blocks.hashCode() + result;
    }

    @Override
    public String toString() {
        String id = this.id;
        String title = this.title;
        String thumbnailUrl = this.thumbnailUrl;
        String category = this.category;
        LocalDateTime date = this.date;
        String contentDescription = this.contentDescription;
        SquadPlayer playerInfo = this.playerInfo;
        List blocks = this.blocks;
        StringBuilder builder = new StringBuilder();
        builder.append("PlayerItem(id=");
        builder.append(id);
        // append returns the same builder, so tail writes into builder.
        StringBuilder tail = builder.append(", title=").append(title).append(", thumbnailUrl=").append(thumbnailUrl).append(", category=");
        tail.append(category).append(", date=").append(date).append(", contentDescription=").append(contentDescription).append(", playerInfo=");
        tail.append(playerInfo).append(", blocks=").append(blocks).append(")");
        return builder.toString();
    }
}
