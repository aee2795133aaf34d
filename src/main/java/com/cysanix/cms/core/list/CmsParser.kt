/*
 * Post-processes CMS responses by filling each article's localisedCategory with a label chosen for
 * the device language. The public mappers build a category list from the response's category map
 * and run every article through one lookup. The articles are modified in place and returned rather
 * than copied.
 */
package com.cysanix.cms.core.list

import android.app.Application
import android.os.Build

import com.cysanix.cms.core.R
import com.cysanix.cms.core.model.CmsArticle
import com.cysanix.cms.core.model.CmsData
import com.cysanix.cms.core.model.CmsLocalisedCategory

class CmsParser(private val appContext: Application) {

    private fun getCategories(data: CmsData): List<CmsLocalisedCategory> {
        return data.categories?.values?.toList() ?: emptyList()
    }

    /**
     * API 24 and later expose a locale list, whose first entry is the primary one; older releases
     * use the single deprecated locale.
     */
    private fun getLanguage(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            appContext.resources.configuration.locales[0].language
        } else {
            @Suppress("DEPRECATION")
            appContext.resources.configuration.locale.language
        }
    }

    private fun map(categories: List<CmsLocalisedCategory>?, article: CmsArticle): CmsArticle {
        article.localisedCategory = getLocalisedCategory(categories, article)
        return article
    }

    private fun getLocalisedCategory(
        categories: List<CmsLocalisedCategory?>?,
        article: CmsArticle
    ): String {
        // Fallback order, for example display category id 5 with device language de: the de i18n
        // text of category 5, else category 5's own text, else displayCategory's text, else the
        // first article category's text, else the news string resource.
        return categories?.firstOrNull { it?.id == article.displayCategory?.id }
            ?.i18n?.firstOrNull { it.lang == getLanguage() }?.text
            ?: categories?.firstOrNull { it?.id == article.displayCategory?.id }?.text
            ?: article.displayCategory?.text
            ?: article.categories?.firstOrNull()?.text
            ?: appContext.getString(R.string.ic_cms_category_news)
    }

    private fun map(categories: List<CmsLocalisedCategory>?, articles: List<CmsArticle>): List<CmsArticle> {
        return articles.map { map(categories, it) }
    }

    /**
     * Returns a new CmsData whose categories map is passed through unchanged.
     */
    fun mapData(data: CmsData): CmsData {
        val categories = getCategories(data)
        return CmsData(
            articles = data.articles?.let { map(categories, it) },
            categories = data.categories,
            article = data.article?.let { map(categories, it) }
        )
    }

    fun mapArticle(data: CmsData): CmsArticle? {
        return data.article?.let { map(getCategories(data), it) }
    }

    fun mapArticles(data: CmsData) : List<CmsArticle> {
        return map(getCategories(data), data.articles ?: listOf())
    }
}
