/*
 * Abstract contract for news entries, exposing the id, title, thumbnail URL and date through
 * getters.
 */
package app.model;

import java.time.LocalDateTime;

public abstract class NewsItemBase {

    public abstract String getId();

    public abstract String getTitle();

    public abstract String getThumbnailUrl();

    public abstract LocalDateTime getDate();

}
