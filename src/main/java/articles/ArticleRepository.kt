package articles

/** The article use case under the name the player profile gives it. */
typealias ArticleRepository = app.cms.CmsRepository
