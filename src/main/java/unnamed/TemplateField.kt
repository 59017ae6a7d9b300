package unnamed

/** A field a template asks for: its key in the values map, its label and its kind. */
class TemplateField(@JvmField val key: String, @JvmField val title: String, @JvmField val kind: FieldKind)
