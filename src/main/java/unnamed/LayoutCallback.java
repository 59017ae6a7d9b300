/*
 * Callback given a PackedPoint whose low 32 bits hold a float coordinate. Kind 0 hands that
 * coordinate to DragHandling.applyDrag. Any other kind turns it into a 0..1 fraction and launches
 * a ValueUpdateTask in scope. Both paths return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LayoutCallback implements UnaryFunction {
	public final byte kind;
	public final PointerHost hostView;
	public final float size;
	public final DescriptorProvider scope;
	public final DragValueState state;
	
	public LayoutCallback(PointerHost hostView, float size, DescriptorProvider scope, DragValueState state, byte kind) {
		this.kind = kind;
		this.hostView = hostView;
		this.size = size;
		this.scope = scope;
		this.state = state;
	}
	
	@Override
	public final Object invoke(Object argument) {
	    byte kind = this.kind;
	    Unit unit = Unit.INSTANCE;
	    DragValueState state = this.state;
	    DescriptorProvider coroutineScope = this.scope;
	    float size = this.size;
	    PointerHost hostView = this.hostView;
	    PackedPoint offset = (PackedPoint) argument;
	    switch (kind) {
	        case 0:
	            DragHandling.applyDrag(hostView, size, coroutineScope, state, Float.intBitsToFloat((int) (offset.packed & 0xffffffffL)));
	            return unit;
	        default:
	            {
	                // The track length is the low 32 bits of packedSize read as an int, minus
	                // size, kept at least 1 so the division never divides by zero. A length of 200
	                // with size 40 and coordinate 100 gives (100-20)/160 = 0.5.
	                float fMax = Math.max((int) (((SuspendingPointerInputModifierNodeImpl) hostView).packedSize & 0xffffffffL) - size, 1.0F);
	                float fraction = RangesKt.coerceIn((Float.intBitsToFloat((int) (offset.packed & 0xffffffffL)) - size / 2.0F) / fMax, 0.0F, 1.0F);
	                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValueUpdateTask(state, fraction, null, (byte) 1));
	                return unit;
	            }
	    }
	}
}
