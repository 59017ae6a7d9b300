/*
 * Stands in for the library state SharedHelpers2.isNotSingleChild reads, under the names it gives
 * (no file says which library's state it is): a state (`ChildState`) whose optional config
 * (`ConfigHolder`) holds an optional entry (`ConfigEntry`) with an int kind, and that kind boxed as
 * a value class (`KindValue`). Called members only.
 */
package unnamed

class ChildState {
    @JvmField var config: ConfigHolder? = null
}

class ConfigHolder {
    @JvmField var entry: ConfigEntry? = null
}

class ConfigEntry {
    @JvmField var kind: Int = 0
}

class KindValue(@JvmField val value: Int)
