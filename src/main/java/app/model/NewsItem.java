/*
 * Concrete news entry that implements the four getters of NewsItemBase and adds a category, a
 * content description and a locked flag. equals, hashCode and toString are value-based over the
 * seven fields in declaration order, and only isLocked is primitive.
 */
package app.model;

import java.time.LocalDateTime;

import core.Checks;
import graphics.ColorStateFactory;

public final class NewsItem extends NewsItemBase {

    public final String id;
    public final String title;
    public final String thumbnailUrl;
    public final String category;
    /**
     * date takes part in equality and hashing through LocalDateTime's own equals and hashCode, so
     * two items that differ only in nanoseconds are not equal.
     */
    public final LocalDateTime date;
    public final String contentDescription;
    public final boolean isLocked;

    /**
     * No argument is checked here, but hashCode dereferences id directly, so an item with a null
     * id throws when hashed.
     */
    public NewsItem(String id, String title, String thumbnailUrl, String category, LocalDateTime date, String contentDescription, boolean isLocked) {
        this.id = id;
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        this.category = category;
        this.date = date;
        this.contentDescription = contentDescription;
        this.isLocked = isLocked;
    }

    @Override
    public LocalDateTime getDate() {
        return this.date;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof NewsItem)) {
            return false;
        } else {
            NewsItem other = (NewsItem)object;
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
            } else {
                return this.isLocked == other.isLocked;
            }
        }
    }

    @Override
    public int hashCode() {
        // Each nullable field adds 0 when null, and the running value is multiplied by 31 after
        // every field but the last, with int overflow wrapping. For example, with only id set and
        // isLocked false, the hash is id.hashCode() multiplied by 31 six times, plus 1237.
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
        // isLocked adds 1231 or 1237 as the final term, with no multiply after it.
        return Boolean.hashCode(this.isLocked) + result;
    }

    @Override
    public String toString() {
        String id = this.id;
        String title = this.title;
        String thumbnailUrl = this.thumbnailUrl;
        String category = this.category;
        LocalDateTime date = this.date;
        String contentDescription = this.contentDescription;
        StringBuilder builder = new StringBuilder();
        builder.append("NewsItem(id=");
        builder.append(id);
        // append returns the same builder, so tail and builder hold the same text.
        StringBuilder tail = builder.append(", title=").append(title).append(", thumbnailUrl=").append(thumbnailUrl).append(", category=");
        tail.append(category).append(", date=").append(date).append(", contentDescription=").append(contentDescription).append(", isLocked=");
        // The boolean and the closing ")" go to a helper, and the helper's return value is the
        // method's result.
        return ColorStateFactory.appendBooleanAndBuild(builder, this.isLocked, ")");
    }
}
