/*
 * A FieldKind singleton with no data of its own, shared by all uses.
 */
package unnamed

object MonthFieldKind : FieldKind()
