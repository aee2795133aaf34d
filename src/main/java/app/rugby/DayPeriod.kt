package app.rugby

/** The part of the day that titles the Home headline. */
enum class DayPeriod { MORNING, AFTERNOON, EVENING }
