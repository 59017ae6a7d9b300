package unnamed

/** The characters a picture is drawn in: a short or long ramp of letters, blocks, or braille. */
enum class CharStyle { classic, detailed, blocks, braille }
