@file:JvmName("Widgets")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode

// The app's own widget kit that its screens call (under the names Widgets, UiParts, Buttons,
// Controls, Dimens, Pickers, q71, ListDefaults in the first commit's files).

/** A size in dp for [value] design units (read while composing, hence the composer). */
fun dp(value: Int, composer: Composer): Float = value.toFloat()
fun dp(value: Int, composer: Composer, changed: Int): Float = value.toFloat()

/** A text button; [primary] makes it a filled button. */
@Composable
fun button(text: String, modifier: Modifier? = null, primary: Boolean = false, enabled: Boolean = true, onClick: () -> Unit) {
    if (primary) Button(onClick, modifier, enabled) { Text(text) } else TextButton(onClick, modifier, enabled) { Text(text) }
}

/** A line of title text. */
@Composable
fun label(text: String, modifier: Modifier? = null, color: Long = 0L, maxLines: Int = 0) = Text(text, modifier)

/** A line of body text; [error] marks it as an error. */
@Composable
fun note(text: String, modifier: Modifier? = null, error: Boolean = false) = UiNode(if (error) "ErrorText" else "Text", text, modifier)

/** A section heading. */
@Composable
fun heading(text: String, modifier: Modifier?) = UiNode("Heading", text, modifier)

/** An icon without a description. */
@Composable
fun icon(image: Any?, modifier: Modifier? = null, size: Int = 0, tint: Long = 0L) = Icon(image, null, modifier)

/** A divider line. */
@Composable
fun divider(modifier: Modifier? = null, inset: Boolean = false) = Spacer(modifier)

/** A labelled row holding [content]. */
@Composable
fun labeledSection(label: String, modifier: Modifier? = null, vertical: Boolean = false, content: @Composable () -> Unit) {
    if (vertical) Column(modifier) { Text(label); content() } else Row(modifier) { Text(label); content() }
}

/** A labelled row of choices; [content] runs in the row's scope. */
@Composable
fun optionRow(label: String, modifier: Modifier? = null, vertical: Boolean = false, content: Function3<ButtonScope, Composer, Int, Any?>) =
    labeledSection(label, modifier, vertical) { content.invoke(ButtonScope.INSTANCE, currentComposer, 0) }

/** A row of action buttons, [content] in the row's scope (it would wrap onto more lines; no layout here). */
@Composable
fun actionRow(modifier: Modifier?, horizontalArrangement: Any?, verticalArrangement: Any?, alignment: Any?, maxItems: Int, maxLines: Int, content: Function3<ButtonScope, Composer, Int, Any?>) =
    Row(modifier, horizontalArrangement, alignment) { content.invoke(ButtonScope.INSTANCE, currentComposer, 0) }

/** A labelled switch. */
@Composable
fun toggle(label: String, checked: Boolean, modifier: Modifier?, onChange: (Boolean) -> Unit) =
    Row(modifier) { Text(label); Switch(checked, onChange) }

/** A radio button with its label; clicking either selects it. */
@Composable
fun radioOption(text: String, selected: Boolean, enabled: Boolean, onClick: () -> Unit) =
    Row(DefaultModifier.INSTANCE.clickable(enabled, onClick)) { RadioButton(selected, null, null, enabled); Text(text) }

/** A labelled slider over [range]; -1 to 1 by default, as brightness and contrast run. */
@Composable
fun slider(label: String, icon: Any?, value: Float, modifier: Modifier?, onChange: (Float) -> Unit) =
    rangeSlider(label, icon, value, -1f..1f, modifier, onChange)

@Composable
fun rangeSlider(label: String, icon: Any?, value: Float, range: ClosedFloatingPointRange<Float>, modifier: Modifier?, onChange: (Float) -> Unit) =
    Row(modifier) { Icon(icon, label); Slider(value, onChange, valueRange = range) }

/** A text field with [placeholder] shown while empty. */
@Composable
fun textField(value: String, onChange: (String) -> Unit, modifier: Modifier? = null, placeholder: String? = null, singleLine: Boolean = false, keyboardOptions: Any? = null, trailing: Any? = null) =
    OutlinedTextField(value, onChange, modifier, true, placeholder?.let { { Text(it) } })

/**
 * A labelled dropdown over [options], pairs of (value, label): it shows the label of [current],
 * and a click opens the menu, where picking an item calls [onSelect] with its value.
 */
@Composable
fun dropdown(label: String, current: Any?, options: List<*>, modifier: Modifier?, onSelect: (Any?) -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    Row(modifier) {
        Text(label)
        TextButton({ expanded = true }) { Text(options.map { it as Pair<*, *> }.firstOrNull { it.first == current }?.second?.toString() ?: current.toString()) }
        DropdownMenu(expanded, { expanded = false }) {
            for ((value, text) in options.map { it as Pair<*, *> }) DropdownMenuItem({ Text(text.toString()) }, { expanded = false; onSelect(value) })
        }
    }
}

/**
 * A frame around [content], in the layout scope it is called in. No file calls it; DualModeAction
 * (mode 0), its restart block, is what the first commit shows of it, so it opens its restart group
 * itself and the runtime restarts it through that block.
 */
@Composable
@NonRestartableComposable
fun ComposeScope.frame(content: ComposableLambda) {
    val composer = currentComposer.startRestartGroup(0x66726d65)
    UiNode("Frame", content = { content.invoke(currentComposer, 0) })
    composer.endRestartGroup()?.updateScope(DualModeAction(this, content, 0, 0) as (Composer, Int) -> Unit)
}
