/*
 * The space between two words of a line; DescriptorFactory.appendUnlessDuplicate keeps at most
 * one between words and none at the start.
 */
package unnamed

object SpaceToken : Token
