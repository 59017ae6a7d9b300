package unnamed

/** How a destination row stands out: the person's own printer, one that is away, or plain. */
enum class RowAccent {
    Own, Away, Plain;

    companion object {
        @JvmStatic
        fun of(own: Boolean, online: Boolean) = if (!online) Away else if (own) Own else Plain
    }
}
