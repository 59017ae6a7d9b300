/*
 * A piece of a laid-out line of text: a word (WordToken) or the space between words (SpaceToken).
 */
package unnamed

interface Token
