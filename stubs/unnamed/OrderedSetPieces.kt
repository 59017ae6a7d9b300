/*
 * Stand-ins for androidx.collection's MutableOrderedScatterSet pieces ChunkedTraversalLambda walks
 * (collection 1.5; the 1.4.0 on the class path has no ordered scatter set): OrderedSet (the set's
 * MutableSet wrapper, whose backing is the set, MutableOrderedScatterSet) and IndexHolder (the wrapper iterator's
 * current slot). Called members only, plain bodies.
 */
package unnamed

class OrderedSet(@JvmField val backing: MutableOrderedScatterSet)

class IndexHolder(@JvmField var value: Int)
