package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * One row of the "Print on:" card: a radio button, the destination's name and a line about it;
 * attention marks a line that needs a look. Rows can't be picked while a print is under way.
 */
@Composable
fun DestinationRow(vm: PrintViewModel, picked: Boolean, accent: RowAccent, title: String, subtitle: String?, attention: Boolean, onClick: () -> Unit) {
    val enabled = !vm.printing.value
    Row(DefaultModifier.INSTANCE.clickable(enabled, onClick)) {
        RadioButton(picked, onClick, enabled = enabled)
        Column {
            Text(if (accent == RowAccent.Own) "$title (yours)" else title)
            subtitle?.let { Text(if (attention) "⚠ $it" else it) }
        }
    }
}
