/*
 * Stand-ins for the library pieces PlatformApiHelper hands platform values to, under the names it gives
 * them: CameraX's encoder-profile records (EncoderProfilesProxy with its audio and video profiles), its
 * camera characteristics holder and dynamic ranges (no profile is mapped to a range here), the back
 * callback pieces its dispatcher registration uses, and Compose UI's Rect-to-RectF conversion.
 * Called members only, plain bodies.
 */
package unnamed

import android.graphics.RectF
import android.hardware.camera2.CameraCharacteristics
import android.window.OnBackInvokedDispatcher

class EncoderProfilesInfo(
    @JvmField val defaultDurationSeconds: Int,
    @JvmField val recommendedFileFormat: Int,
    @JvmField val audioProfiles: List<*>,
    @JvmField val videoProfiles: List<*>,
) {
    companion object {
        @JvmStatic
        fun create(defaultDurationSeconds: Int, recommendedFileFormat: Int, audioProfiles: List<*>, videoProfiles: List<*>) =
            EncoderProfilesInfo(defaultDurationSeconds, recommendedFileFormat, audioProfiles, videoProfiles)
    }
}

class AudioProfileInfo(
    @JvmField val codec: Int,
    @JvmField val mediaType: String,
    @JvmField val bitrate: Int,
    @JvmField val sampleRate: Int,
    @JvmField val channels: Int,
    @JvmField val profile: Int,
)

class VideoProfileInfo(
    @JvmField val codec: Int,
    @JvmField val mediaType: String,
    @JvmField val bitrate: Int,
    @JvmField val frameRate: Int,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val profile: Int,
    @JvmField val bitDepth: Int,
    @JvmField val chromaSubsampling: Int,
    @JvmField val hdrFormat: Int,
)

interface CameraSource

class CharacteristicsHolder(@JvmField val characteristics: CameraCharacteristics) : CameraSource {
    fun <T> get(key: CameraCharacteristics.Key<T>): T? = characteristics.get(key)
}

class DynamicRangeValue

object DynamicRangeLookup {
    @JvmField val BY_PROFILE: Map<Long, DynamicRangeValue> = emptyMap()
}

class PriorityBackInvoker(@JvmField val dispatcher: OnBackInvokedDispatcher, @JvmField val priority: Int)

interface BackCallbackRegistry {
    fun register(invoker: PriorityBackInvoker)
}

interface BackCallbackTarget {
    fun attach(invoker: PriorityBackInvoker)
}

object RectConverters {
    @JvmStatic
    fun toRectF(bounds: Bounds) = RectF(bounds.left, bounds.top, bounds.right, bounds.bottom)
}
