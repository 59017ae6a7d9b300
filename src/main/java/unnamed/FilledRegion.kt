package unnamed

/** A pattern region in a face's local units and how it is filled. */
class FilledRegion(@JvmField val region: PatternRegion, @JvmField val fill: FillKind)
