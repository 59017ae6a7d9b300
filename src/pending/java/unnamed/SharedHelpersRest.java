/*
 * Static helpers beside SharedHelpers: a serializer-setup check and a path hit test. It extends
 * SharedHelpers so that its methods reach the helpers there. Neither compiles as written:
 * - checkPolymorphicSerializer: SerialKind here is DescriptorFactory under a second name (its
 *   SentinelValue, the nine primitive kinds, is final and extends DescriptorFactory): a cast from a
 *   class or interface to a final class that is not its subtype is a compile error, so
 *   `kind instanceof SentinelValue` compiles only if SerialKind is DescriptorFactory or a
 *   type DescriptorFactory extends or implements, and adding that to DescriptorFactory's first-commit
 *   class line, or SentinelValue's, loses the line. The served 1.9.0's SerialKind fails the same way,
 *   and EnumKind is SerialKind.ENUM, a Kotlin object no Java class can be.
 * - containsPoint: AndroidPathHolder is PathWrapper (Compose's AndroidPath, the first commit's own
 *   class) under a second name: its fields path and bounds, op and reset are PathWrapper's, and
 *   PathWrapper.create and fail are PathFactory.create and the NaN check's throw. PathWrapper is final
 *   and its class line is the first commit's, so neither can extend the other without losing that
 *   line, and a separate AndroidPathHolder would be a twin of PathWrapper.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.Matrix;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.inputmethod.ExtractedText;

import java.io.ByteArrayOutputStream;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.zip.Deflater;

import org.xmlpull.v1.XmlPullParser;

public abstract class SharedHelpersRest extends SharedHelpers {
    /**
     * Only these three kinds are refused; any other SerialKind returns with no effect. Each branch
     * raises through Failures.reject, so the order only decides which message is reported.
     */
    public static final void checkPolymorphicSerializer(SerialKind kind) {
        kind.getClass();
        if (kind instanceof EnumKind) {
            Failures.reject("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
        } else if (kind instanceof SentinelValue) {
            Failures.reject("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
        } else if (kind instanceof PolymorphicKind) {
            Failures.reject("Actual serializer for polymorphic cannot be polymorphic itself");
        }
    }

    /** Tests whether a tiny square around the point intersects the given path. */
    public static final boolean containsPoint(float x, float y, AndroidPathHolder path) {
        // The probe square is 0.01 on each side, centred on the point.
        float left = x - 0.005F;
        float top = y - 0.005F;
        float right = x + 0.005F;
        float bottom = y + 0.005F;
        AndroidPathHolder probe = PathWrapper.create();
        // NaN coordinates are reported through PathWrapper.fail before the rectangle is set.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            PathWrapper.fail("Invalid rectangle, make sure no value is NaN");
        }
        RectF bounds = probe.bounds;
        // The bounds rectangle is created on first use and kept on the holder.
        if (bounds == null) {
            bounds = new RectF();
            probe.bounds = bounds;
        }
        bounds.set(left, top, right, bottom);
        Path probePath = probe.path;
        RectF probeBounds = probe.bounds;
        probeBounds.getClass();
        probePath.addRect(probeBounds, Path.Direction.CCW);
        AndroidPathHolder intersection = PathWrapper.create();
        // Combines the given path with the probe using op mode 1 into a fresh holder, and a
        // non-empty result counts as a hit. Both temporary holders are reset before returning.
        intersection.op(path, probe, 1);
        boolean empty = intersection.path.isEmpty();
        intersection.reset();
        probe.reset();
        return !empty;
    }
}
