package unnamed

/** What the print screen prints from, in tab order: buildRequest reads the ordinal; History keeps rawValue. */
enum class SourceKind(@JvmField val rawValue: String) { Image("image"), PhotoBooth("photobooth"), Template("template"), Text("text"), History("history") }
