package unnamed

import java.time.Instant
import java.util.UUID

/**
 * One print kept in History; its picture is <ID>.png beside history.json. rows is the length in
 * dot rows, bytes the size of the PNG, times how often the same picture was printed (null: once).
 */
class HistoryEntry(
    @JvmField val id: UUID,
    @JvmField val date: Instant,
    @JvmField val title: String,
    @JvmField val source: SourceKind,
    @JvmField val sender: String?,
    @JvmField val rows: Int,
    @JvmField val bytes: Int,
    @JvmField val outcome: PrintOutcome,
    @JvmField val target: HistoryTarget?,
    @JvmField val times: Int?,
) {
    /** The history row's name for rows: one dot a row, 8 dots a millimetre. */
    val lengthDots: Int get() = rows
}
