package unnamed

/** What kind of input a template field takes. */
sealed class FieldKind
