package unnamed

/** What the booth puts behind the person, through the person mask: the room as it is, paper, a pattern, a drawing, or a mix. */
enum class Background(private val kind: OverlayKind?) {
    room(null),
    white(null),
    pattern(null),
    snow(OverlayKind.snow),
    stars(OverlayKind.stars),
    confetti(OverlayKind.confetti),
    fairyLights(OverlayKind.fairyLights),
    hearts(OverlayKind.hearts),
    curtain(OverlayKind.curtain),
    sunburst(OverlayKind.sunburst),
    words(OverlayKind.words),
    mix(null);

    fun overlay(): OverlayKind? = kind

    companion object {
        @JvmStatic
        fun fromName(name: String): Background? = entries.firstOrNull { it.name == name }
    }
}
