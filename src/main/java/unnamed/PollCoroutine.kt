/*
 * Builds a suspend lambda that joins the scanner's job (its wait for the LE scanner), if one runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun joinStepJob(step: PrinterScanner): suspend CoroutineScope.() -> Any? = {
    step.job?.join()
}
