/*
 * Consumer that writes a String into a LiteRt GPU CacheOptions builder, with the kind byte
 * choosing the field. Kind 0 sets the model cache key, and any other value sets the serialization
 * directory.
 */
package unnamed;

import com.google.mediapipe.calculator.proto.InferenceCalculatorProto;

import java.util.function.Consumer;

public final class CacheOptionsSetter implements Consumer {
  public final InferenceCalculatorProto.InferenceCalculatorOptions.Delegate.LiteRt.Gpu.CacheOptions.Builder builder;
  public final byte kind;

  public CacheOptionsSetter(
      InferenceCalculatorProto.InferenceCalculatorOptions.Delegate.LiteRt.Gpu.CacheOptions.Builder builder,
      byte kind) {
    this.kind = kind;
    this.builder = builder;
  }

  @Override
  public final void accept(Object object) {
    // The argument must be a String; anything else fails the cast with ClassCastException.
    String value = (String) object;
    switch (this.kind) {
      case 0:
        builder.setModelCacheKey(value);
        return;
      default:
        builder.setSerializationDir(value);
        return;
    }
  }
}
