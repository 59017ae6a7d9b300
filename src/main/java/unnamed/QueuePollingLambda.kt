/*
 * Sends at most one pending item. It waits until the connector is ready, takes the next pending
 * key and packed value, and passes them to the sender if one is set. Every completing path marks
 * the connector finished.
 */
// invokeSuspend takes its result as a plain Object, as the compiled lambda's does; Kotlin sees the
// base's Result-typed invokeSuspend as a different function with the same JVM method, so these two
// checks are suppressed: the JVM method is the one this class overrides.
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class QueuePollingLambda(
    @JvmField val connector: EventBusWebsocketConnector,
    completion: CoroutineCallback?
) : SuspendTask(1, completion), OneArgFunction {
    @JvmField
    var label: Byte = 0

    override fun invoke(p1: Any?): Any? {
        val completion = p1 as CoroutineCallback?
        return QueuePollingLambda(connector, completion).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Label 1 resumes after awaitReady and label 2 after send; any other label is an illegal
        // resume.
        if (label.toInt() != 0) {
            if (label.toInt() != 1) {
                if (label.toInt() == 2) {
                    ResultChecks.throwOnFailure(result)
                    connector.finished = true
                    return Unit
                }
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            label = 1
            if (connector.awaitReady(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        // If there is no pending item or no sender, nothing is sent and the connector is still
        // marked finished.
        val pending = connector.nextPending()
        if (pending != null) {
            val key = pending.first as String
            val packed = (pending.second as PackedValue).packed
            val sender = connector.sender
            if (sender != null) {
                label = 2
                val sent = sender.send(key, packed, this)
                // Only a suspended send returns early; when it resumes, label 2 sets finished.
                if (sent === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }

        connector.finished = true
        return Unit
    }
}
