package app.news

import app.model.NewsItemBase
import com.cysanix.rugby.leinster.features.bridge.newsFeed
import com.cysanix.rugby.leinster.features.news.NewsViewModel
import data.mapper.ArticleMapper

/** One page (25 items) of the news feed, as list items; [page] counts from 1 (loadNews passes page + 1), the feed's pages from 0. */
suspend fun NewsViewModel.loadPosts(page: Int): List<NewsItemBase> =
    ArticleMapper.toArticleItems(sentryHub.l(newsFeed, 25, page - 1)) as List<NewsItemBase>
