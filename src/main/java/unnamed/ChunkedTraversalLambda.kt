/*
 * Yields the elements of an OrderedSet in link order as a suspending sequence, one element per
 * resumption. Before each emit it records the current slot index in indexRef, and it saves its
 * position in fields so the next resumption continues from the following link.
 */
// invokeSuspend takes its result as a plain Object, as the compiled lambda's does; Kotlin sees the
// base's Result-typed invokeSuspend as a different function with the same JVM method, so these two
// checks are suppressed: the JVM method is the one this class overrides.
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.Checks as StateErrors

class ChunkedTraversalLambda(
    @JvmField val owner: OrderedSet,
    @JvmField val indexRef: IndexHolder,
    completion: CoroutineCallback?
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var spilledRef: IndexHolder? = null
    @JvmField
    var spilledOwner: OrderedSet? = null
    @JvmField
    var spilledLinks: LongArray? = null
    @JvmField
    var nextIndex: Int = 0
    @JvmField
    var resumed: Boolean = false
    @JvmField
    var scope: CoroutineCallback? = null

    /**
     * Each invoke builds a new instance, so separate iterations share no position.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val m = p1 as SequenceBuilder?
        return (create(p2 as CoroutineCallback?, m) as ChunkedTraversalLambda).invokeSuspend(Unit)
    }

    override fun create(completion: CoroutineCallback?, value: Any?): CoroutineCallback {
        val lambda = ChunkedTraversalLambda(owner, indexRef, completion)
        lambda.scope = value as CoroutineCallback?
        return lambda
    }

    // Walks the linked slots of the owner, yielding one element per resumption.
    override fun invokeSuspend(result: Any?): Any? {
        val z = resumed
        val i: Int
        val ls: LongArray?
        val hj: OrderedSet?
        val cq: IndexHolder?
        val a0: SequenceBuilder?
        if (z) {
            if (!z) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            i = nextIndex
            ls = spilledLinks
            hj = spilledOwner
            cq = spilledRef
            a0 = this.scope as SequenceBuilder?
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            a0 = this.scope as SequenceBuilder?
            hj = owner
            val n = hj.backing
            ls = n.links
            i = n.headIndex
            cq = indexRef
        }
        // Int.MAX_VALUE as an index ends the walk and completes the sequence with Unit.
        if (i != Int.MAX_VALUE) {
            // The next slot index is in bits 31 to 61 of the link word; e.g. a link of 5L shl 31
            // gives 5.
            val i1 = (ls!![i] shr 31 and 0x7fffffffL).toInt()
            // Set before emitting, so indexRef names the element's slot while the consumer handles
            // it.
            cq!!.value = i
            val o1 = hj!!.backing.elements[i]
            this.scope = a0
            spilledRef = cq
            spilledOwner = hj
            spilledLinks = ls
            nextIndex = i1
            resumed = true
            a0!!.emit(this, o1)
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
