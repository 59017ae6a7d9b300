/*
 * Stand for the Kotlin stdlib's UInt and ULong under the names SharedHelpers2's parseUIntOrNull and
 * parseULongOrNull give them: each is built from the raw bits the parser computed and holds them as
 * the real unsigned value.
 */
package unnamed

class UnsignedInt(bits: Int) {
    val value: UInt = bits.toUInt()
}

class UnsignedLong(bits: Long) {
    val value: ULong = bits.toULong()
}
