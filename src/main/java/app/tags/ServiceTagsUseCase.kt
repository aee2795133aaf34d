package app.tags

typealias ServiceTagsUseCase = app.rugby.TagsCoordinator
