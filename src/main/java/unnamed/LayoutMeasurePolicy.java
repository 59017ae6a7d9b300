/*
 * Abstract MeasurePolicy that forbids intrinsic measurement: all four intrinsic width and height
 * queries throw IllegalStateException with the policy's name as the message. They are final, so
 * subclasses cannot override them. A null name throws NullPointerException from toString instead.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.List;

public abstract class LayoutMeasurePolicy extends MeasurePolicy {
    public final String name;

    public LayoutMeasurePolicy(String name) {
        super(name);
        this.name = name;
    }

    @Override // unnamed.MeasurePolicy
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int height) {

        throw new IllegalStateException(name.toString());
    }

    @Override // unnamed.MeasurePolicy
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int width) {

        throw new IllegalStateException(name.toString());
    }

    @Override // unnamed.MeasurePolicy
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int height) {

        throw new IllegalStateException(name.toString());
    }

    @Override // unnamed.MeasurePolicy
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int width) {

        throw new IllegalStateException(name.toString());
    }
}
