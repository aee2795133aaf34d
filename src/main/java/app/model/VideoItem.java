/*
 * Immutable video entry that implements the four NewsItemBase getters for id, title, thumbnail URL
 * and date from its own fields, and adds category, description text, a lock flag, duration,
 * videoId and a VideoSource provider. The constructor stores all ten arguments unchecked. equals
 * and hashCode walk the fields in declaration order.
 */
package app.model;

import java.time.LocalDateTime;

import jg.c_2;

public final class VideoItem extends NewsItemBase {
    public final String id;
    public final String title;
    public final String thumbnailUrl;
    public final String category;
    public final LocalDateTime date;
    public final String contentDescription;
    public final boolean isLocked;
    public final String duration;
    public final String videoId;
    public final VideoSource provider;

    public VideoItem(String id, String title, String thumbnailUrl, String category,
                     LocalDateTime date, String contentDescription, boolean isLocked,
                     String duration, String videoId, VideoSource provider) {
        this.id = id;
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        this.category = category;
        this.date = date;
        this.contentDescription = contentDescription;
        this.isLocked = isLocked;
        this.duration = duration;
        this.videoId = videoId;
        this.provider = provider;
    }

    /**
     * The four overrides return the stored fields as they are, so NewsItemBase callers see exactly
     * the constructor's arguments, including nulls.
     */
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
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoItem)) {
            return false;
        }
        VideoItem otherItem = (VideoItem) other;
        // Compares fields in declaration order, stopping at the first mismatch; provider is
        // compared by identity with ==.
        return c_2.l(this.id, otherItem.id) &&
                c_2.l(this.title, otherItem.title) &&
                c_2.l(this.thumbnailUrl, otherItem.thumbnailUrl) &&
                c_2.l(this.category, otherItem.category) &&
                c_2.l(this.date, otherItem.date) &&
                c_2.l(this.contentDescription, otherItem.contentDescription) &&
                this.isLocked == otherItem.isLocked &&
                c_2.l(this.duration, otherItem.duration) &&
                c_2.l(this.videoId, otherItem.videoId) &&
                this.provider == otherItem.provider;
    }

    public final int hashCode() {
        // id is dereferenced directly, so hashing needs a non-null id; title, thumbnailUrl,
        // category, date, contentDescription and duration fall back to 0 when null.
        int idHash = this.id.hashCode() * 31;
        int titleHash = this.title == null ? 0 : this.title.hashCode();
        int thumbUrlHash = this.thumbnailUrl == null ? 0 : this.thumbnailUrl.hashCode();
        int categoryHash = this.category == null ? 0 : this.category.hashCode();
        int dateHash = this.date == null ? 0 : this.date.hashCode();
        int descHash = this.contentDescription == null ? 0 : this.contentDescription.hashCode();
        int durationHash = this.duration == null ? 0 : this.duration.hashCode();

        // The guarded hashes are computed first, then folded in equals order, each added and
        // multiplied by 31, with isLocked slotted between contentDescription and duration.
        int result = (idHash + titleHash) * 31;
        result = (result + thumbUrlHash) * 31;
        result = (result + categoryHash) * 31;
        result = (result + dateHash) * 31;
        result = (result + descHash) * 31;
        result = q1.g0_2.e(this.isLocked, result, 31);
        result = (result + durationHash) * 31;
        // videoId joins through g0.f_2.e rather than a null guard.
        result = g0.f_2.e(this.videoId, result, 31);
        // provider's hash is added last without a multiply and needs a non-null provider.
        return this.provider.hashCode() + result;
    }

    public final String toString() {
        return "VideoItem(id=" + this.id + ", title=" + this.title +
                ", thumbnailUrl=" + this.thumbnailUrl + ", category=" + this.category +
                ", date=" + this.date + ", contentDescription=" + this.contentDescription +
                ", isLocked=" + this.isLocked + ", duration=" + this.duration +
                ", videoId=" + this.videoId + ", provider=" + this.provider + ")";
    }
}
