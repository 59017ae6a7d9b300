/*
 * Stand-ins for the library pieces Defaults names: IntrinsicSized, Directional and Sizeable are
 * Compose UI's BuildDrawCacheParams split as Defaults implements it (density, layout direction,
 * packed size), Measured an item count it answers; Scale and Transform the one-byte-kind library
 * lambdas and Strategy the int-valued library value it builds at class load (the first commit
 * shows only their constructors). Called members only, plain bodies.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

interface IntrinsicSized {
    val intrinsicSize: Density
}

interface Directional {
    val layoutDirection: LayoutDirection
}

interface Sizeable {
    val packedSize: Long
}

interface Measured {
    val count: Int
}

class Scale(@JvmField val kind: Byte)

class Transform(@JvmField val kind: Byte)

class Strategy(@JvmField val value: Int)
