/*
 * Receives Android GATT callbacks for one BluetoothPrinterConnection session and routes them back
 * to that connection. Every handler first checks that its sessionId still matches the owner's
 * connectionGeneration, so a callback object from another session does nothing. Write, descriptor, MTU and service
 * results complete the owner's pending operation by type. Notifications from the AE02
 * characteristic are copied and handed to the print controller's scope. Connection changes
 * complete a waiting connect, or tear the link down once.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;

import java.util.Arrays;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineStart;

public final class BleGattCallback extends BluetoothGattCallback {
    public final BluetoothPrinterConnection owner;
    public final int sessionId;

    public BleGattCallback(BluetoothPrinterConnection connection, int sessionId) {
        this.owner = connection;
        this.sessionId = sessionId;
    }

    /**
     * Because every handler compares against owner.connectionGeneration, the owner can disable
     * this callback just by changing connectionGeneration.
     */
    public final boolean isCurrentSession() {
        return this.sessionId == this.owner.connectionGeneration;
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        gatt.getClass();
        characteristic.getClass();
        byte[] value = characteristic.getValue();
        // This overload, the one without a value parameter, reads the value from the
        // characteristic. It ignores a null value, a connection that isn't ready and any
        // characteristic other than AE02.
        if (value != null && isCurrentSession() && this.owner.ready && Objects.equals(characteristic.getUuid(), BluetoothPrinterConnection.CHARACTERISTIC_AE02_UUID)) {
            BluetoothPrinterConnection connection = this.owner;
            PrintController controller = connection.listener;
            // The bytes are copied before the coroutine is launched, so the task keeps this
            // notification's data even if the characteristic's buffer is reused.
            byte[] bytesCopy = Arrays.copyOf(value, value.length);
            BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GattCall(connection, controller, bytesCopy, null, (byte) 4));
        }
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        gatt.getClass();
        characteristic.getClass();
        if (isCurrentSession()) {
            this.owner.completeOperation(GattOperationType.write, status);
        }
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        gatt.getClass();
        if (isCurrentSession()) {
            // Only the connected and disconnected states are acted on; any other state is ignored.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // getAndSet(null) takes the waiting connect deferred at most once, so only one
                // callback can complete it.
                CompletableDeferred<Integer> connectWaiter = this.owner.pendingConnect.getAndSet(null);
                if (connectWaiter != null) {
                    connectWaiter.complete(status);
                    return;
                }
                return;
            }
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                CompletableDeferred<Integer> connectWaiter = this.owner.pendingConnect.getAndSet(null);
                if (connectWaiter != null) {
                    int connectStatus = status;
                    // A disconnect reported with success is passed on as GATT_FAILURE, so a
                    // waiting connect never sees success for a dropped link.
                    if (connectStatus == BluetoothGatt.GATT_SUCCESS) {
                        connectStatus = BluetoothGatt.GATT_FAILURE;
                    }
                    connectWaiter.complete(connectStatus);
                    return;
                }
                // closed marks the disconnect as handled, so a repeated disconnect callback returns
                // here.
                if (this.owner.closed) {
                    return;
                }
                this.owner.closed = true;
                PendingOperation pending = this.owner.pendingOperation.getAndSet(null);
                if (pending != null) {
                    // Any in-flight operation is completed with -1 so its waiter is released.
                    pending.result.complete(-1);
                }
                // ready is read before closeGatt, so the choice to report the loss uses the state
                // at the moment of disconnect.
                boolean wasReady = this.owner.ready;
                this.owner.closeGatt();
                if (wasReady) {
                    BluetoothPrinterConnection connection = this.owner;
                    PrintController controller = connection.listener;
                    controller.getClass();
                    // Only a connection that had reached ready reports the loss, through a
                    // ConnectAttempt launched with the original status.
                    BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectAttempt(connection, controller, status, null, (byte) 2));
                }
            }
        }
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        gatt.getClass();
        descriptor.getClass();
        if (isCurrentSession()) {
            this.owner.completeOperation(GattOperationType.descriptor, status);
        }
    }

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        gatt.getClass();
        if (!isCurrentSession()) {
            return;
        }
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // Three bytes of the MTU are set aside for the ATT header, with 20 as a floor: mtu 185
            // gives 182, and mtu 23 gives 20. A failed status keeps the old value but still
            // completes the pending MTU operation.
            this.owner.mtu = Math.max(20, mtu - 3);
        }
        this.owner.completeOperation(GattOperationType.mtu, status);
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        gatt.getClass();
        if (isCurrentSession()) {
            this.owner.completeOperation(GattOperationType.services, status);
        }
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        gatt.getClass();
        characteristic.getClass();
        value.getClass();
        if (isCurrentSession() && this.owner.ready && Objects.equals(characteristic.getUuid(), BluetoothPrinterConnection.CHARACTERISTIC_AE02_UUID)) {
            BluetoothPrinterConnection connection = this.owner;
            PrintController controller = connection.listener;
            byte[] bytesCopy = Arrays.copyOf(value, value.length);
            BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GattCall(connection, controller, bytesCopy, null, (byte) 4));
        }
    }
}
