package unnamed

import kotlinx.serialization.json.JsonPrimitive

/** The hub's reply for one template: its values, limits and choices, and the drawing as PNG bytes. */
class TemplateInfo(
    @JvmField val name: String,
    @JvmField val note: String?,
    @JvmField val values: Map<String, JsonPrimitive>,
    @JvmField val limits: Map<String, Int>,
    @JvmField val choices: Map<String, List<ChoiceOption>>,
    @JvmField val drawing: ByteArray,
)
