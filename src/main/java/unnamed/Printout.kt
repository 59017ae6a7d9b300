package unnamed

/** A print ready to go: its title, the source it came from and its rows of 384 dots. */
class Printout(@JvmField val title: String, @JvmField val source: SourceKind, @JvmField val rows: List<RowBits>) {
    fun validate() {
        if (rows.isEmpty()) throw PrintRejected("There is nothing to print.")
    }
}
