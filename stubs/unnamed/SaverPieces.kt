/*
 * Stand-ins for Compose runtime-saveable's Saver and SaverScope (runtime-saveable is not on the
 * class path) as Savers.save names them: ValueLookup (a Saver, whose lookup is its
 * save of a value in a scope) and KeyLookup (the SaverScope a save runs in). Called members only,
 * plain bodies.
 */
package unnamed

interface KeyLookup

fun interface ValueLookup {
    fun lookup(scope: KeyLookup, value: Any): Any?
}
