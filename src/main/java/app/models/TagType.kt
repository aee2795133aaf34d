package app.models

/** The name prefixes of a sport's alert and team tags. */
class TagType(val alertTag: String, val teamTag: String)
