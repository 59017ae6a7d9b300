/*
 * Stands in for the pieces SharedHelpers.parseHeader builds from an eight-byte header: the header
 * (`Header`: its kind, the unsigned bytes 3 and 4, and the sample type), its kind (`HeaderKind`, found
 * in ALL by code) and the sample types (`SampleType`; `BaseSampleType` for codes 1 and 9,
 * `SampleType4`, `SampleType8`, and `RawSampleType` keeping any other code). The first commit names
 * them nowhere else, so which format this is, and so which kinds there are, is not shown: ALL lists
 * none. Called members only, plain bodies.
 */
package unnamed

class Header(
    @JvmField val kind: HeaderKind?, @JvmField val third: Int, @JvmField val fourth: Int,
    @JvmField val sampleType: SampleType?,
)

class HeaderKind private constructor(@JvmField val code: Int) {
    companion object {
        @JvmField val ALL: List<HeaderKind> = emptyList()
    }
}

abstract class SampleType

object BaseSampleType : SampleType()

object SampleType4 : SampleType()

object SampleType8 : SampleType()

class RawSampleType(@JvmField val code: Int) : SampleType()
