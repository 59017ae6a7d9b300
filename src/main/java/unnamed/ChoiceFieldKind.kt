/*
 * A field kind whose choices fill ChoiceFieldDropdown's list; with no saved value, the first
 * choice is selected.
 */
package unnamed

class ChoiceFieldKind(@JvmField val choices: ArrayList<ChoiceOption>) : FieldKind()
