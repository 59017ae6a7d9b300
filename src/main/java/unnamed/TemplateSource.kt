package unnamed

/** One template of the catalog: its fields, their defaults, and the shuffle label when it has seeds. */
class TemplateSource(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val about: String,
    @JvmField val fields: ArrayList<TemplateField>,
    @JvmField val defaults: Map<String, kotlinx.serialization.json.JsonPrimitive>,
    @JvmField val seedOptions: String?,
)
