/*
 * Fixed feed and article identifiers used when requesting content; the five feeds share one format
 * and the two articles another.
 */
package com.cysanix.rugby.leinster.features.bridge

val squadMenFeed = "632b1e92fa4e4a35c9c8ad48"
val squadWomenFeed = "63eca6e1a239a2d7ee082fa5"
val squadAcademyFeed = "63eca70a3ffbf770df1beeb8"
val newsFeed = "6329ecab15c6ca5bff6e705d"
val videoFeed = "6329ec8c3b09af1cc3b52d64"
val faqArticleId = "0a84646e-b5b6-4b4a-9519-bb00d3e2c9f1"
val aboutArticleId = "0c0ae278-2538-45eb-9b2a-f07e07c185fd"
