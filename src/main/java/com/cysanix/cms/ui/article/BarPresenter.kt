package com.cysanix.cms.ui.article

/** What the article screen asks of its presenter. */
interface BarPresenter {
    fun loadArticle(articleId: String)
    fun clear()
    fun onHomeClicked()
    fun onShareClicked()
}
