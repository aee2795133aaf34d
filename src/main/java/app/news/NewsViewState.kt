package app.news

/** The News screen's state, under the name the list content reads it by (the video screen's is also called ViewState). */
typealias NewsViewState = ViewState
