/*
 * Stand-in for Compose runtime's SnapshotIdSet as BitmaskEmitter reads it, in the shape of the
 * runtime that keeps snapshot ids as Long (the served 1.7.3 one keeps Int ids in private fields):
 * the bits of the 64 ids above the low block (highMask), of the 64 ids from baseId (lowMask), and
 * the ids below baseId (extraIds). Called members only, plain bodies.
 */
package unnamed

class IdSet(
    @JvmField val highMask: Long,
    @JvmField val lowMask: Long,
    @JvmField val baseId: Long,
    @JvmField val extraIds: LongArray?,
)
