/*
 * Encodes the print job's pages as a PNG, then passes the guest link, the destination's printer,
 * the bytes, job name and sender to the guest repository and stores its result in outputHolder. A
 * null PNG result throws HubException, and outputHolder is left unchanged.
 */
package unnamed

import kotlin.jvm.internal.Ref

class PrintPictureCoroutine(
    private val print: Printout,
    private val outputHolder: Ref.ObjectRef<Pair<String?, DeliveryStatus>?>,
    private val encoder: GuestRepository,
    private val settings: GuestLink,
    private val context: GuestDestination,
    private val from: String?
) : suspend () -> Unit {

    override suspend fun invoke() {
        val bytes = SharedHelpers.encodeRowsAsPng(1, print.rows)
            ?: throw HubException("The print couldn't be made into a picture.")
        val name = print.title
        val printer = context.guest
        outputHolder.element = encoder.print(settings, printer, bytes, name, from)
    }
}
