package app.theme3

/** A poll's state for the sheet and the block; the order is the ordinal the callers switch on. */
enum class PollState {
    LOADING,
    SUCCESS_SHOW_RESULTS,
    SUCCESS_HIDE_RESULTS,
    PENDING,
    OPEN_SHOW_RESULTS_NOT_VOTED,
    OPEN_HIDE_RESULTS_NOT_VOTED,
    OPEN_HIDE_RESULTS_HAS_VOTED,
    OPEN_SHOW_RESULTS_HAS_VOTED,
    CLOSED_SHOW_RESULTS_NOT_VOTED,
    CLOSED_SHOW_RESULTS_HAS_VOTED,
    CLOSED_HIDE_RESULTS_NOT_VOTED,
    CLOSED_HIDE_RESULTS_HAS_VOTED,
}
