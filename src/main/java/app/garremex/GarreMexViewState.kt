package app.garremex

import app.gauge.GarreMexStatsConfig
import app.model.CommentaryEventItem
import app.model.FixtureItem
import app.model.ListItem
import app.model.MatchLineups
import app.model.MatchRivalry
import app.model.NewsItemBase
import app.resource.Resource

/** Full match-centre screen state. Every field may be null until the match has loaded. */
data class GarreMexViewState(
    val tabs: List<ListItem>? = null,
    val lineupsTabs: List<LineupsTab>? = null,
    val commentaryTabs: List<CommentaryTab>? = null,
    val newsItems: Resource<List<NewsItemBase>>? = null,
    val fixtureItem: Resource<FixtureItem>? = null,
    val rivalry: Resource<MatchRivalry>? = null,
    val matchLineups: Resource<MatchLineups>? = null,
    val statsConfig: Resource<GarreMexStatsConfig>? = null,
    val keyEventItems: List<CommentaryEventItem>? = null,
    val commentaryItems: List<CommentaryEventItem>? = null,
)
