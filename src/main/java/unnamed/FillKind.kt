package unnamed

/** How a pattern region is filled: paper, ink, dots, a checkerboard or stripes across the face. */
enum class FillKind { paper, ink, dots, checker, stripes }
