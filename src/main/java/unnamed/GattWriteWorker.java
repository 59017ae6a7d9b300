/*
 * Packs four unrelated coroutine bodies into one suspend-lambda class, and the variant byte picks
 * which body create copies and invokeSuspend runs. Variant 0 assigns work items to workers by slot
 * and dispatches them. Variant 1 launches two tasks on a session's streams. Variant 2 writes a
 * byte array to a GATT characteristic and maps the outcome to a WriteStatus. Variant 3 buffers an
 * element plus whatever is queued in a channel, then runs a pruner over the buffer. Each invoke
 * builds a fresh copy through create and runs its body once with Unit, so the captured fields are
 * only read there.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothStatusCodes;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class GattWriteWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the four coroutine bodies this instance runs.
    public final byte variant;
    /**
     * Not final because create fills it after construction for variants 1 and 3, with the invoke
     * argument (the scope or the element); variants 0 and 2 set it through the six-argument
     * constructor.
     */
    public Object this$0;
    public final Object $gatt;
    public final Object $characteristic;
    public final Object $value;

    public GattWriteWorker(Object bluetoothPrinterConnection, Object bluetoothGatt, Object bluetoothGattCharacteristic, Object data, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.this$0 = bluetoothPrinterConnection;
        this.$gatt = bluetoothGatt;
        this.$characteristic = bluetoothGattCharacteristic;
        this.$value = data;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Every call works on a new instance from create, so repeated invocations never share the
        // state of an earlier run.
        switch (variant) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) value;
                return ((GattWriteWorker) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) value;
                ((GattWriteWorker) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) value;
                return ((GattWriteWorker) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ((GattWriteWorker) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (variant) {
            case 0:
                // Casts the captured objects back to the types variant 0 reads; a wrong type
                // passed to the constructor only fails here, with a ClassCastException.
                return new GattWriteWorker((List) this.this$0, (WorkContext) this.$gatt, (ArrayList) this.$characteristic, (ArrayList) this.$value, continuation, (byte) 0);
            case 1: {
                GattWriteWorker worker = new GattWriteWorker((Session) this.$gatt, (EventStream) this.$characteristic, (StateStream) this.$value, continuation, (byte) 1);
                // Keeps the scope this lambda was invoked with, since invokeSuspend launches its
                // tasks in it.
                worker.this$0 = value;
                return worker;
            }
            case 2:
                return new GattWriteWorker((BluetoothPrinterConnection) this.this$0, (BluetoothGatt) this.$gatt, (BluetoothGattCharacteristic) this.$characteristic, (byte[]) this.$value, continuation, (byte) 2);
            default: {
                GattWriteWorker worker = new GattWriteWorker((PruningQueue) this.$gatt, (ObjectRef) this.$characteristic, (ObjectRef) this.$value, continuation, (byte) 3);
                // Stores the element handed to invoke so invokeSuspend can append it to the
                // buffer.
                worker.this$0 = value;
                return worker;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (variant) {
            case 0: {
                // Rethrows if the body was resumed with a failure result instead of Unit.
                ResultKt.throwOnFailure(value);
                List defaultItems = WorkItems.DEFAULT_ITEMS;
                Iterable items = (List) this.this$0;
                ArrayList workers = (ArrayList) this.$characteristic;
                ArrayList shared = (ArrayList) this.$value;
                ArrayList assigned = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (WorkItem item : (Iterable<WorkItem>) items) {
                    // Spread the items over the workers by their slot number
                    Worker worker = (Worker) workers.get(item.slot % workers.size());
                    WorkKey key = item.key;
                    byte[] payload = item.payload;
                    List extras = item.extras;
                    int slot = item.slot;
                    // Each item is rebuilt with its worker and the shared list attached, keeping
                    // key, payload, extras and slot unchanged.
                    assigned.add(new WorkItem(key, payload, extras, slot, worker, shared));
                }
                return WorkItems.dispatch(assigned, (WorkContext) this.$gatt);
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) this.this$0;
                ResultKt.throwOnFailure(value);
                Session session = (Session) this.$gatt;
                SessionTask sessionTask = new SessionTask(session, (EventStream) this.$characteristic, null, (byte) 0);
                // UNDISPATCHED makes each task run in the current thread up to its first
                // suspension before launch returns, so the session task starts before the stream
                // task is launched.
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, start, sessionTask);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, start, new StreamTask(session, (StateStream) this.$value, null, (byte) 15));
                return Unit.INSTANCE;
            }
            case 2: {
                // Fallback result for a failed status other than busy and for any runtime
                // exception thrown by the write.
                WriteStatus writeStatus = WriteStatus.ErrorRefusedExplicitly;
                ResultKt.throwOnFailure(value);
                BluetoothGatt bluetoothGatt = (BluetoothGatt) this.$gatt;
                BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) this.$characteristic;
                byte[] data = (byte[]) this.$value;
                try {
                    WriteStatus successStatus = WriteStatus.QueuedMeansWait;
                    WriteStatus busyStatus = WriteStatus.AndroidControlQueue;
                    // From API level 33 the status-code write is used; older levels fall back to
                    // the boolean-returning write below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        int status = bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic, data, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                        if (status != BluetoothStatusCodes.SUCCESS) {
                            // The stack is still busy with an earlier request
                            if (status == BluetoothStatusCodes.ERROR_GATT_WRITE_REQUEST_BUSY) {
                                return busyStatus;
                            }
                            return writeStatus;
                        }
                        return successStatus;
                    }
                    // The older API takes the value and write type from the characteristic object,
                    // so both must be set before the write call.
                    bluetoothGattCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                    bluetoothGattCharacteristic.setValue(data);
                    if (bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic)) {
                        return successStatus;
                    }
                    // On the older API a false return is reported as busy, not as refused.
                    return busyStatus;
                } catch (RuntimeException e) {
                    return writeStatus;
                }
            }
            default: {
                Object element = this.this$0;
                ResultKt.throwOnFailure(value);
                PruningQueue queue = (PruningQueue) this.$gatt;
                ArrayDeque buffer = (ArrayDeque) queue.buffer;
                // The new element goes in first, so it precedes everything drained from the
                // channel below.
                buffer.addLast(element);
                MessageChannel channel = (MessageChannel) queue.channel;
                // Drain everything that is already waiting in the channel
                for (Object received = channel.tryReceive(); !(received instanceof ReceiveFailure); received = channel.tryReceive()) {
                    ReceiveResults.check(received);
                    buffer.addLast(received);
                }
                Log.d("CXCP", "PruningProcessingQueue: Pruning " + buffer);
                // The pruner receives the whole buffer and the current value of the characteristic
                // ref; only a true result completes the pending task, and a null task is skipped.
                if ((Boolean) ((Function2) queue.pruner).invoke(buffer, ((ObjectRef) this.$characteristic).element)) {
                    CompletableDeferred completable = (CompletableDeferred) ((ObjectRef) this.$value).element;
                    if (completable != null) {
                        completable.complete(Unit.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used for variants 1 and 3, whose this$0 is left null here and set later by create.
     */
    public GattWriteWorker(Object bluetoothGatt, Object bluetoothGattCharacteristic, Object data, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.$gatt = bluetoothGatt;
        this.$characteristic = bluetoothGattCharacteristic;
        this.$value = data;
    }
}
