/*
 * Encodes the print job's pages as a PNG, then passes the bytes, job name, settings and context
 * title to the encoder and stores its result in outputHolder. A null PNG result throws
 * PrintException, and outputHolder is left unchanged.
 */
package unnamed

class PrintPictureCoroutine(
    private val print: PrintJob,
    private val outputHolder: OutputHolder,
    private val encoder: GuestRepository,
    private val settings: PrintSettings,
    private val context: PrintContext
) : suspend () -> Unit {

    override suspend fun invoke() {
        val bytes = SharedHelpers.encodePngImage(1, print.pages)
            ?: throw PrintException("The print couldn't be made into a picture.")
        val name = print.name
        val jobName = context.title
        outputHolder.value = encoder.encode(bytes, name, settings, jobName)
    }
}
