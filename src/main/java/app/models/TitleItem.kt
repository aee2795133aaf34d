package app.models

/** A centred title row (DispatchingLambda kind 8). */
data class TitleItem(val title: String)
