package unnamed

/** The text's graphemes, the units markdown is parsed and counted in. */
@Suppress("UNCHECKED_CAST")
fun textUnits(text: CharSequence): List<String> = DescriptorFactory.splitGraphemes(text) as List<String>
