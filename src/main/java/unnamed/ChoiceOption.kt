package unnamed

/** One option of a choice: the value stored and the label shown. */
class ChoiceOption(@JvmField val id: String, @JvmField val label: String)
