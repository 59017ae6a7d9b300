/*
 * Builds one shared CaptureConfig when the class loads. A fresh builder's option map gets priority
 * 4, still-capture fallback as the capture type, zero target aspect and zero capture mode, a
 * standard size selector with an empty size, and the default range. The map is then snapshotted
 * into the config.
 */
package unnamed;

import androidx.camera.core.impl.UseCaseConfigFactory;

public final class DefaultConfig {
    public static final CaptureConfig defaults;

    static {
        UseCaseConfigFactory.CaptureType fallback = UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE;
        AspectStrategy defaultAlignment = AspectStrategy.STANDARD;
        Integer zero = 0;
        OptionalSize empty = OptionalSize.EMPTY;
        SizeSelector sized = new SizeSelector(defaultAlignment, empty);
        CaptureConfigBuilder builder = new CaptureConfigBuilder((byte) 1);
        ConfigOption option = UseCaseOptions.PRIORITY;
        Integer four = 4;
        MutableOptions map = builder.options;
        map.insert(option, four);
        map.insert(UseCaseOptions.CAPTURE_TYPE, fallback);
        map.insert(OutputOptions.TARGET_ASPECT, zero);
        map.insert(OutputOptions.SIZE_SELECTOR, sized);
        map.insert(CaptureConfig.CAPTURE_MODE, zero);
        map.insert(InputOptions.DYNAMIC_RANGE, RangeSpec.DEFAULT);
        defaults = new CaptureConfig(OptionsSnapshot.copyOf(map));
    }
}
