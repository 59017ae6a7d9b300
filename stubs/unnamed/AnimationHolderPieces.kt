/*
 * Stands in for the library pieces AnimationStateHolder's compiling part names: Compose
 * animation-core's AnimationVector (`VectorValues`, its components in a float array),
 * VectorizedAnimationSpec and VectorizedFiniteAnimationSpec (`AnimationVectorSpec`,
 * `FiniteAnimationVectorSpec`), the per-component Animations (`AnimationSet`) and the
 * FloatAnimationSpec each of them hands out (`FloatSpec`), kotlin's `until` for ints (`RangeOps`),
 * the service a Dagger provider hands to the provider layout (`ProvidedService`, no members are
 * called), the writer a SharedPreferences-backed value puts its value through (`PreferenceWriter`),
 * and names for kotlin.Lazy (`LazyValue`), KProperty (`PropertyRef`) and the runtime's MutableState
 * (`MutableValueState`). Called members only, plain bodies.
 */
package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import kotlin.reflect.KProperty

open class VectorValues(@JvmField val values: FloatArray) {
    /** A vector of the same size, every component 0. */
    fun newInstance(): VectorValues = VectorValues(FloatArray(values.size))

    fun componentCount(): Int = values.size

    fun component(index: Int): Float = values[index]

    fun setComponent(index: Int, value: Float) {
        values[index] = value
    }
}

interface AnimationVectorSpec {
    fun getValueFromNanos(playTimeNanos: Long, initialValue: VectorValues, targetValue: VectorValues, initialVelocity: VectorValues): VectorValues

    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: VectorValues, targetValue: VectorValues, initialVelocity: VectorValues): VectorValues

    fun getEndVelocity(initialValue: VectorValues, targetValue: VectorValues, initialVelocity: VectorValues): VectorValues

    fun getDurationNanos(initialValue: VectorValues, targetValue: VectorValues, initialVelocity: VectorValues): Long
}

interface FiniteAnimationVectorSpec : AnimationVectorSpec

interface FloatSpec {
    fun valueFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun velocityFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun endVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun durationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long
}

interface AnimationSet {
    fun get(index: Int): FloatSpec
}

object RangeOps {
    @JvmStatic
    fun until(start: Int, end: Int): IntRange = start until end
}

interface ProvidedService

fun interface PreferenceWriter {
    fun put(editor: SharedPreferences.Editor, key: String, value: Any?)
}

typealias LazyValue = Lazy<*>

typealias PropertyRef = KProperty<*>

typealias MutableValueState = MutableState<Any?>
