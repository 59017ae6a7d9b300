/*
 * Lets an IdSet be collected as a suspending sequence of ids. Mask bits are emitted in ascending
 * order, and extra ids are emitted in array order without any deduplication against the masks.
 */
// The block takes the sequence scope as a parameter rather than as its receiver, as the compiled
// block does, so Kotlin's compile-time check on calls of the scope's restricted yield is suppressed.
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

/**
 * Emits the ids held by [idSet]: first the values of its extra-id array, then the set bits
 * of its low mask and of its high mask, each as an offset from its base id.
 */
internal class BitmaskEmitter(private val idSet: IdSet) : suspend (IdCollector) -> Unit {
    override suspend fun invoke(collector: IdCollector) {
        val high = idSet.highMask
        val base = idSet.baseId
        val low = idSet.lowMask
        val extra = idSet.extraIds
        if (extra != null) {
            val count = extra.size
            var index = 0
            while (index < count) {
                collector.emit(extra[index])
                index++
            }
        }
        // A zero mask is skipped without scanning its 64 bits.
        if (low != 0L) {
            var bit = 0
            while (bit < 64) {
                // With base 10 and low mask 0b101, bits 0 and 2 are set, so 10 and 12 are emitted.
                if ((low and (1L shl bit)) != 0L) {
                    collector.emit(base + bit)
                }
                bit++
            }
        }
        if (high != 0L) {
            var bit = 0
            while (bit < 64) {
                if ((high and (1L shl bit)) != 0L) {
                    // The high mask covers the next 64 ids, so bit 0 with base 10 emits 74.
                    collector.emit(base + bit + 64L)
                }
                bit = bit + 1
            }
        }
    }
}
