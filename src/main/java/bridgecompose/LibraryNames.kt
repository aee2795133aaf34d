package bridgecompose

/** The scope the Bridge blocks are drawn in. */
typealias RenderScope = app.theme3.ThemeSource
