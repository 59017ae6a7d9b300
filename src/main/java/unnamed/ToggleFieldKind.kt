/*
 * One shared instance marks a field as a toggle and carries no settings.
 */
package unnamed

object ToggleFieldKind : FieldKind()
