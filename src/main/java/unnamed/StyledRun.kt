/*
 * A piece of markdown text in one inline style, as DescriptorFactory.parseTokens emits it.
 */
package unnamed

data class StyledRun(@JvmField val text: String, @JvmField val flags: StyleFlags)
