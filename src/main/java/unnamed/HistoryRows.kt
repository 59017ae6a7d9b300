/*
 * The history list's rows (moved here from PrintUtilKt, whose history screen draws them): one row
 * per print with its preview, title and status, and the status text.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.produceState
import androidx.compose.ui.node.UiNode
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HistoryRows {
    companion object {
        @JvmStatic
        @Composable
        fun printRow(record: HistoryEntry, file: File, selected: Boolean, onClick: () -> Any?) {
                // The preview starts as null and is produced by the loader keyed on file, so the
                // row content must handle a missing preview.
                val preview = produceState<Bitmap?>(null, file) { value = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(file.path) } }
                // Padding is 8 scaled units horizontally and 6 vertically around the card.
                val horizontal = dp(8, currentComposer)
                val vertical = dp(6, currentComposer)
                val modifier = DefaultModifier.INSTANCE.padding(horizontal, vertical)
                // A selectable card: its value is the selection, a click selects the print.
                UiNode("Card", null, modifier, value = selected, onClick = { onClick() }) {
                    icon(preview.value)
                    Column { label(record.title); note(describePrint(record) ?: "") }
                }
        }

        @JvmStatic
        fun describePrint(record: HistoryEntry): String? {
            // times may be null and counts as 1 wherever it is used.
            val status = record.outcome
            val copies = record.times
            val label: String
            if (status == PrintOutcomePrinted) {
                label = "Printed"
            } else if (status == PrintOutcomeSent) {
                label = "Sent through the hub"
            } else if (status == PrintOutcomeSimulated) {
                label = "Simulated"
            } else {
                // Any status outside the four known ones throws NoWhenBranchMatchedException.
                if (status !is PrintOutcomeFailed) {
                    throw NoWhenBranchMatchedException()
                }
                label = "Failed: " + status.reason
            }
            // Length is stored in dots, 8 dots per millimetre
            val parts = mutableListOf(label, (record.rows / 8.0).toString() + " mm")
            // The count suffix appears only for more than one copy. For example, a printed record
            // with 400 rows and 3 copies gives "Printed", then 50.0 formatted as mm, then "3
            // times", joined by ", ".
            if ((copies ?: 1) > 1) {
                parts.add("${copies ?: 1} times")
            }
            return parts.joinToString(", ")
        }
    }
}
