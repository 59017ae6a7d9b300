/*
 * Stand-ins for the CameraX config pieces DefaultConfig builds ImageCapture's default config from, under
 * the names it gives them: the mutable option bundle (MutableOptions) of a config builder
 * (CaptureConfigBuilder), the bundle snapshot (OptionsSnapshot), ImageCaptureConfig (CaptureConfig), the
 * use-case, image-output and image-input options, the resolution selector (SizeSelector) with its aspect
 * ratio strategy (AspectStrategy), and DynamicRange (RangeSpec). Called members only, plain bodies.
 */
package unnamed

class MutableOptions {
    @JvmField val values = LinkedHashMap<ConfigOption, Any?>()

    fun insert(option: ConfigOption, value: Any?) {
        values[option] = value
    }
}

class OptionsSnapshot(@JvmField val values: Map<ConfigOption, Any?>) {
    companion object {
        @JvmStatic
        fun copyOf(options: MutableOptions) = OptionsSnapshot(LinkedHashMap(options.values))
    }
}

class CaptureConfigBuilder(kind: Byte) {
    @JvmField val options = MutableOptions()
}

class CaptureConfig(@JvmField val options: OptionsSnapshot) {
    companion object {
        @JvmField val CAPTURE_MODE = ConfigOption("camerax.core.imageCapture.captureMode", Int::class.javaObjectType, null)
    }
}

object UseCaseOptions {
    @JvmField val PRIORITY = ConfigOption("camerax.core.useCase.surfaceOccupancyPriority", Int::class.javaObjectType, null)
    @JvmField val CAPTURE_TYPE = ConfigOption("camerax.core.useCase.captureType", Any::class.java, null)
}

object OutputOptions {
    @JvmField val TARGET_ASPECT = ConfigOption("camerax.core.imageOutput.targetAspectRatio", Int::class.javaObjectType, null)
    @JvmField val SIZE_SELECTOR = ConfigOption("camerax.core.imageOutput.resolutionSelector", SizeSelector::class.java, null)
}

object InputOptions {
    @JvmField val DYNAMIC_RANGE = ConfigOption("camerax.core.imageInput.inputDynamicRange", RangeSpec::class.java, null)
}

class AspectStrategy {
    companion object {
        @JvmField val STANDARD = AspectStrategy()
    }
}

class SizeSelector(@JvmField val aspectStrategy: AspectStrategy, @JvmField val size: OptionalSize)

class RangeSpec {
    companion object {
        @JvmField val DEFAULT = RangeSpec()
    }
}
