package unnamed

import kotlinx.serialization.json.JsonPrimitive

/**
 * What picking a value in a template field's dropdown does (kind 2 for a choice field, kind 3 for a
 * week or month): the value is saved for the field through the view model, which draws the template
 * again.
 */
class TemplateLambdas(private val viewModel: TemplateViewModel, private val field: TemplateField, private val kind: Byte) : OneArgFunction {
    override fun invoke(obj: Any?): Any? {
        viewModel.saveValue(JsonPrimitive(obj as String), field)
        return Unit
    }
}
