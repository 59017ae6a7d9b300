/*
 * Builds a suspend lambda that joins the scanner's job (its wait for the LE scanner), if one runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope as w60
import unnamed.PrinterScanner as PollMovingStep

fun joinStepJob(step: PollMovingStep): suspend w60.() -> Any? = {
    step.job?.join()
}
