/*
 * Saved state for a suspended BluetoothPrinterConnection.performGattOperation call. The fields
 * keep values across the suspension, and invokeSuspend stores the resumed value, sets the top bit
 * of resumeState and re-enters that method on owner.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendContinuation2 extends ContinuationImpl {
    public GattOperationType first;
    public ValueCallback second;
    public Mutex third;
    public PendingOperation fourth;
    public final BluetoothPrinterConnection owner;
    public long offset;
    public Object result;
    public int resumeState;

    public SuspendContinuation2(BluetoothPrinterConnection owner, Continuation<Object> continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.performGattOperation(null, 0L, null, this);
    }
}
