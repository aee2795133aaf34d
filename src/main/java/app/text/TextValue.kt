package app.text

/** A text shown by the UI; [app.model.Res] holds it as a string resource. */
abstract class TextValue
