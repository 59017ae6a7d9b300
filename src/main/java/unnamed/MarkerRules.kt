/*
 * The inline markers parseTokens tries, in order: the double markers before the single ones, so
 * "**" is bold rather than two italic markers.
 */
package unnamed

object MarkerRules {
    @JvmField
    val RULES = listOf(
        MarkerRule(listOf("*", "*"), StyleFlags(1)),
        MarkerRule(listOf("_", "_"), StyleFlags(1)),
        MarkerRule(listOf("~", "~"), StyleFlags(4)),
        MarkerRule(listOf("*"), StyleFlags(2)),
        MarkerRule(listOf("_"), StyleFlags(2)),
    )
}
