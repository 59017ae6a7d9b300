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
        val builder = p1 as SequenceBuilder?
        return (create(p2 as CoroutineCallback?, builder) as ChunkedTraversalLambda).invokeSuspend(Unit)
    }

    override fun create(completion: CoroutineCallback?, value: Any?): CoroutineCallback {
        val lambda = ChunkedTraversalLambda(owner, indexRef, completion)
        lambda.scope = value as CoroutineCallback?
        return lambda
    }

    // Walks the linked slots of the owner, yielding one element per resumption.
    override fun invokeSuspend(result: Any?): Any? {
        val wasResumed = resumed
        val index: Int
        val links: LongArray?
        val set: OrderedSet?
        val ref: IndexHolder?
        val builder: SequenceBuilder?
        if (wasResumed) {
            if (!wasResumed) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            index = nextIndex
            links = spilledLinks
            set = spilledOwner
            ref = spilledRef
            builder = this.scope as SequenceBuilder?
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            builder = this.scope as SequenceBuilder?
            set = owner
            val backing = set.backing
            links = backing.links
            index = backing.headIndex
            ref = indexRef
        }
        // Int.MAX_VALUE as an index ends the walk and completes the sequence with Unit.
        if (index != Int.MAX_VALUE) {
            // The next slot index is in bits 31 to 61 of the link word; e.g. a link of 5L shl 31
            // gives 5.
            val next = (links!![index] shr 31 and 0x7fffffffL).toInt()
            // Set before emitting, so indexRef names the element's slot while the consumer handles
            // it.
            ref!!.value = index
            val element = set!!.backing.elements[index]
            this.scope = builder
            spilledRef = ref
            spilledOwner = set
            spilledLinks = links
            nextIndex = next
            resumed = true
            builder!!.emit(this, element)
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
