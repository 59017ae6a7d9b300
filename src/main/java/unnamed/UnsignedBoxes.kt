/*
 * kotlin.UShort and kotlin.UByte boxed from and read back to their raw values, for the Java
 * serializers UShortSerializer and UByteSerializer, and a ULongArray over its longs for LongArrayBuilder: the
 * boxing methods of those value classes have no Java names.
 */
@file:JvmName("UnsignedBoxes")

package unnamed

fun boxUShort(value: Short): Any = value.toUShort()

fun unboxUShort(value: Any): Short = (value as UShort).toShort()

fun boxUByte(value: Byte): Any = value.toUByte()

fun unboxUByte(value: Any): Byte = (value as UByte).toByte()

@OptIn(ExperimentalUnsignedTypes::class)
fun boxULongArray(values: LongArray): Any = values.asULongArray()
