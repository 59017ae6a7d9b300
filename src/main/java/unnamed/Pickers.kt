/*
 * The settings picker: a label over one radio button per option, the current value's selected;
 * choosing another option hands its value to onChange.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object Pickers {
    @JvmStatic
    @Composable
    fun picker(label: String, value: Any?, options: List<Pair<Any?, String>>, modifier: Modifier?, onChange: (Any?) -> Any?) {
        Column(modifier) {
            Text(label)
            for ((option, text) in options) {
                Row {
                    RadioButton(option == value, { onChange(option) })
                    Text(text)
                }
            }
        }
    }
}
