/*
 * Saved state for a suspended BluetoothPrinterConnection.performGattOperation call. The fields
 * keep values across the suspension, and invokeSuspend stores the resumed value, sets the top bit
 * of resumeState and re-enters that method on owner.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class GattOperationContinuation extends ContinuationImpl {
    public GattOperationType kind;
    public ValueCallback operation;
    public Mutex lock;
    public PendingOperation pending;
    public final BluetoothPrinterConnection owner;
    public long timeoutAllowed;
    public Object result;
    public int resumeState;

    public GattOperationContinuation(BluetoothPrinterConnection owner, Continuation<Object> continuation) {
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
