package layout

/** An activity's content chosen by kind (the forced-update screen is kind 13): the merged lambda class. */
typealias ContentLambda = app.ui2.DispatchingLambda
