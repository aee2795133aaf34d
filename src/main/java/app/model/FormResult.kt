package app.model

/** One form entry: win, draw (B, from "D") or loss. */
enum class FormResult { W, B, L }
