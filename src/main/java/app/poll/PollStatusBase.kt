package app.poll

/** What a vote gives: the poll is still open (OPEN) or the vote failed as closed (CLOSED). */
open class PollStatusBase
