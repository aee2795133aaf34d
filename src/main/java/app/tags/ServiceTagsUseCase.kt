package app.tags

/** The default service tags' coordinator under the name the main view model uses. */
typealias ServiceTagsUseCase = app.rugby.TagsCoordinator
