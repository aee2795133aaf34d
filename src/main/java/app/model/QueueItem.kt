package app.model

/** A video list item: the news item base that ArticleMapper maps feed articles to. */
typealias QueueItem = NewsItemBase
