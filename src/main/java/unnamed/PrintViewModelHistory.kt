/*
 * The view model as the first commit's history screen reads it (PrintUtil.historyScreen, its
 * HistoryViewModel): its prints are the kept sessions, its current print the one findSession picks,
 * and its selection the id of the entry picked in the history (selectedEntryId), as a list.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import java.util.UUID

val PrintViewModel.prints: State<List<HistoryEntry>> get() = sessions

fun PrintViewModel.currentPrint(): HistoryEntry? = findSession()

val PrintViewModel.selectedIds: State<List<UUID>> get() = derivedStateOf { listOfNotNull(selectedEntryId.value) }
