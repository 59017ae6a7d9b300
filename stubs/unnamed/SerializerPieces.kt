/*
 * Stand for kotlinx.serialization's pieces under the names PrintUtil.asNullable gives them, handing
 * on to the real ones: ValueSerializer is KSerializer, descriptor() its descriptor and isNullable()
 * the descriptor's isNullable, and NullableWrapper makes the nullable serializer over another one
 * (NullableSerializer, through the public builtins .nullable).
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor

typealias ValueSerializer = KSerializer<Any?>

fun KSerializer<*>.descriptor(): SerialDescriptor = descriptor

fun SerialDescriptor.isNullable(): Boolean = isNullable

@Suppress("UNCHECKED_CAST")
fun NullableWrapper(serializer: ValueSerializer): ValueSerializer = (serializer as KSerializer<Any>).nullable as ValueSerializer
