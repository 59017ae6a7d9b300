/*
 * Builds a suspend lambda that calls D() on the step's job.
 */
package unnamed

fun joinStepJob(step: PollMovingStep): suspend w60.() -> Any? = {
    step.job.D()
}
