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
    private val repository: GuestRepository,
    private val link: GuestLink,
    private val destination: GuestDestination,
    private val from: String?
) : suspend () -> Unit {

    override suspend fun invoke() {
        val bytes = SharedHelpers.encodeRowsAsPng(1, print.rows)
            ?: throw HubException("The print couldn't be made into a picture.")
        outputHolder.element = repository.print(link, destination.guest, bytes, print.title, from)
    }
}
