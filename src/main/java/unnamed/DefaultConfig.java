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
        SizeSelector sizeSelector = new SizeSelector(AspectStrategy.STANDARD, OptionalSize.EMPTY);
        CaptureConfigBuilder builder = new CaptureConfigBuilder((byte) 1);
        MutableOptions map = builder.options;
        map.insert(UseCaseOptions.PRIORITY, 4);
        map.insert(UseCaseOptions.CAPTURE_TYPE, UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE);
        map.insert(OutputOptions.TARGET_ASPECT, 0);
        map.insert(OutputOptions.SIZE_SELECTOR, sizeSelector);
        map.insert(CaptureConfig.CAPTURE_MODE, 0);
        map.insert(InputOptions.DYNAMIC_RANGE, RangeSpec.DEFAULT);
        defaults = new CaptureConfig(OptionsSnapshot.copyOf(map));
    }
}
