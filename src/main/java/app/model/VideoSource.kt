package app.model

/** Where a video item plays from. */
enum class VideoSource { YOUTUBE }
