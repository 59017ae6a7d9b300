package unnamed

/** A pattern the booth can put behind the person: whether the dot at (x, y) is ink. */
class PatternOption(val name: String, private val inkAt: (Int, Int) -> Boolean) {
    fun ink(x: Int, y: Int): Boolean = inkAt(x, y)

    companion object {
        @JvmField
        val all: List<PatternOption> = listOf(
            PatternOption("Stripes") { _, y -> y % 8 < 3 },
            PatternOption("Checks") { x, y -> (x / 12 + y / 12) % 2 == 0 },
            PatternOption("Dots") { x, y -> Math.floorMod(x, 10) in 3..6 && Math.floorMod(y, 10) in 3..6 },
            PatternOption("Diagonals") { x, y -> Math.floorMod(x + y, 12) < 4 },
            PatternOption("Grid") { x, y -> x % 16 == 0 || y % 16 == 0 },
            PatternOption("Waves") { x, y -> Math.floorMod(y + (6 * kotlin.math.sin(x / 8.0)).toInt(), 14) < 4 },
        )
    }
}
