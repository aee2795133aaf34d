package layout

typealias ContentLambda = app.ui2.DispatchingLambda
