package unnamed

import androidx.compose.runtime.Composable

/** The booth's background patterns to pick from; picking one hands its index to onSelect. */
@Composable
fun patternGrid(selected: Int, onSelect: (Any?) -> Any?) {
    PatternOption.all.forEachIndexed { index, option ->
        radioOption(option.name, index == selected, true) { onSelect(index) }
    }
}
