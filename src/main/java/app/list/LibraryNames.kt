// Library names (Compose lazy lists) that the news list uses under app.list.
@file:Suppress("unused")

package app.list

typealias ListScrollState = androidx.compose.foundation.lazy.LazyListState
