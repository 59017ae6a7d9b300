package unnamed

/** A field kind this app can't show; templates with one are hidden. */
class UnsupportedFieldKind(@JvmField val kind: String) : FieldKind()
