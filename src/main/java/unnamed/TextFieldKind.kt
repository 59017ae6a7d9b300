/*
 * Describes a text field by an optional placeholder, its line count and an optional length limit.
 */
package unnamed

class TextFieldKind(@JvmField val placeholder: String?, @JvmField val lines: Int, @JvmField val maxLength: Int?) : FieldKind()
