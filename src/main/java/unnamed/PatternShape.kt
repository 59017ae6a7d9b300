package unnamed

/** Whether a point in a face's local units lies in a shape. */
fun interface PatternShape {
    fun covers(u: Double, v: Double): Boolean
}
