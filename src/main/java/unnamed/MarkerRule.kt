/*
 * An inline markdown marker (as text units) and the style it switches on and off.
 */
package unnamed

class MarkerRule(@JvmField val markers: List<String>, @JvmField val flags: StyleFlags)
