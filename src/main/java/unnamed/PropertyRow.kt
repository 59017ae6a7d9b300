package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import kotlin.math.roundToInt
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/**
 * One field of the chosen template, shown by its kind: every change is saved through the view
 * model, which draws the template again. Choices come from the template, weeks and months from the
 * hub's last answer, and a text is cut to the hub's limit for it.
 */
@Composable
fun PropertyRow(vm: TemplateViewModel, field: TemplateField, value: JsonPrimitive?, info: TemplateInfo?, revision: Int) {
    when (val kind = field.kind) {
        // With nothing stored, a choice shows the template's first one.
        is ChoiceFieldKind -> ChoiceFieldDropdown(field, value, kind, vm).invoke(Unit, currentComposer, 0)
        is WeekFieldKind, is MonthFieldKind ->
            PeriodFieldDropdown(field, value?.contentOrNull ?: "", info?.choices?.get(field.key).orEmpty(), vm).invoke(Unit, currentComposer, 0)
        is NumberFieldKind -> {
            val number = value?.intOrNull ?: kind.min
            rangeSlider(field.title + ": " + number + (kind.unit?.let { " $it" } ?: ""), null, number.toFloat(), kind.min.toFloat()..kind.max.toFloat(), null) {
                vm.saveValue(JsonPrimitive(it.roundToInt().coerceIn(kind.min, kind.max)), field)
            }
        }
        is ToggleFieldKind -> toggle(field.title, value?.booleanOrNull ?: false, null) { vm.saveValue(JsonPrimitive(it), field) }
        is TextFieldKind -> {
            val limit = info?.limits?.get(field.key) ?: kind.maxLength
            labeledSection(field.title, vertical = kind.lines > 1) {
                textField(value?.contentOrNull ?: "", { text ->
                    vm.saveValue(JsonPrimitive(if (limit != null) text.take(limit) else text), field)
                }, placeholder = kind.placeholder, singleLine = kind.lines == 1)
            }
        }
        is UnsupportedFieldKind -> {}
    }
}
