/*
 * A FieldKind that carries a nullable unit and Int min and max bounds.
 */
package unnamed

class NumberFieldKind(@JvmField val unit: String?, @JvmField val min: Int, @JvmField val max: Int) : FieldKind()
