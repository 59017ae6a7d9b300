// Stands in for kotlinx.coroutines' emitAllImpl (private to kotlinx's flow channels, behind
// FlowCollector.emitAll(channel)) as ContinuationHolder re-enters it under the name launchSuspended:
// the collector emits each element the channel of a producer coroutine (CancellableCoroutine) gives,
// until the channel is closed; with consume set the producer is cancelled at the end, with the
// failure if the collector or the channel failed. Suspended at the iterator's hasNext (label 1) or at
// emit (label 2), it keeps the collector, the channel, the iterator and consume in its
// ContinuationHolder and picks them up again when the holder re-enters it.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.JobKt;

public final class Launcher {
    public static Object launchSuspended(StateSource collector, CancellableCoroutine channel, boolean consume, Continuation continuation) {
        ContinuationHolder holder;
        if (continuation instanceof ContinuationHolder && (((ContinuationHolder) continuation).labelBits & Integer.MIN_VALUE) != 0) {
            holder = (ContinuationHolder) continuation;
            holder.labelBits -= Integer.MIN_VALUE;
        } else {
            holder = new ContinuationHolder(continuation);
        }
        Object result = holder.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = holder.labelBits;
        OwnerRef iterator;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            JobKt.ensureActive(holder.getContext());
            iterator = new OwnerRef(channel.stateHolder.iterator());
        } else {
            collector = holder.sourceState;
            channel = holder.lock;
            iterator = holder.owner;
            consume = holder.isLoading;
        }
        try {
            if (label != 0) {
                ResultKt.throwOnFailure(result);
            }
            while (true) {
                if (label == 1) {
                    if (!(Boolean) result) {
                        break;
                    }
                    holder.sourceState = collector;
                    holder.lock = channel;
                    holder.owner = iterator;
                    holder.isLoading = consume;
                    holder.labelBits = 2;
                    if (collector.emit(iterator.iterator.next(), holder) == suspended) {
                        return suspended;
                    }
                }
                holder.sourceState = collector;
                holder.lock = channel;
                holder.owner = iterator;
                holder.isLoading = consume;
                holder.labelBits = 1;
                result = iterator.iterator.hasNext(holder);
                if (result == suspended) {
                    return suspended;
                }
                label = 1;
            }
        } catch (Throwable e) {
            if (consume) {
                channel.cancel(e instanceof CancellationException ? (CancellationException) e
                        : ExceptionsKt.CancellationException("Channel was consumed, consumer had failed", e));
            }
            throw e;
        }
        if (consume) {
            channel.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
