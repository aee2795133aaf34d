package app.feed;

/**
 * The featured header of the Home feed: the next fixture (NextFixtureItem) or a news headline
 * (HeadlineItem).
 */
public abstract class HeaderItem {
}
