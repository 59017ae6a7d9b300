/*
 * One shared instance marks a field as a week field and carries no settings.
 */
package unnamed

object WeekFieldKind : FieldKind()
