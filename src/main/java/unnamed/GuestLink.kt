package unnamed

import java.text.DateFormat
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * A guest link someone shared: its code lets this phone print on the owner's printers until
 * until (epoch ms), each print at most maxLength rows; usedLength is what the hub has counted.
 */
@Serializable
data class GuestLink(
    val code: String,
    val owner: String,
    val until: Long,
    val maxLength: Int,
    val usedLength: Int = 0,
    val approval: Boolean = false,
    val printers: List<GuestPrinter> = emptyList(),
    /** What the owner says about the link now, such as that it is paused; shown in its place. */
    val note: String? = null,
) {
    /** The row's name for one of its printers: "Ada's Kitchen", or "Ada's printer" for none. */
    fun title(printer: String?) = "$owner's " + (printers.firstOrNull { it.id == printer }?.name ?: "printer")

    /** When the link ends, as a date and time for the person. */
    fun untilText(): String = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(until))
}
