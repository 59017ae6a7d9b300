package unnamed;

import kotlinx.coroutines.CompletableDeferred;

/** The GATT operation in the air and the deferred that its callback's status completes. */
public final class PendingOperation {
    public final GattOperationType kind;
    public final CompletableDeferred<Integer> result;

    public PendingOperation(GattOperationType kind, CompletableDeferred<Integer> result) {
        this.kind = kind;
        this.result = result;
    }
}
