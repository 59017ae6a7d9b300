/*
 * Pointer input modifier node that feeds incoming pointer events to suspended handler coroutines.
 * handlePointerInput registers a PointerHandler, starts the given block as a coroutine and
 * suspends the caller. onPointerEvent has dispatchToHandlers resume every handler waiting on the
 * current pass. Afterwards the event is kept only while some pointer is not active, so
 * clearPending can later send a synthetic release. handlers and handlersLock are the same list
 * object, so that list is also the monitor guarding adds and snapshots. resetJob is launched on
 * the first event and cancelled on reset, detach or removal.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.ArrayList;
import java.util.List;

public final class SuspendingPointerInputModifierNodeImpl extends BaseNode
    implements PointerInputModifier, PointerInputNode, PointerInputConsumer {
  public final MutableVector handlers;
  /**
   * Holds the copy of handlers for one dispatch, so handlers registered while resumed coroutines
   * run go into handlers instead. It is emptied after every dispatch.
   */
  public final MutableVector pendingHandlers;
  public PointerInputEventHandler pointerInputHandler;
  /**
   * Starts as DefaultPointerEvent.INSTANCE and is replaced on each Initial pass and by the
   * synthetic event from clearPending.
   */
  public PointerEventData lastEvent;
  public PointerEventData pointerEvent;
  public Object key1;
  public Object key2;
  public Job resetJob;
  /**
   * Time of the latest event passed to onPointerEvent; it is 0 until the first one arrives.
   */
  public long eventTime;
  /**
   * The node's size as IntSize packs it (width in the high 32 bits, height in the low 32), the
   * bounds onPointerEvent is given (PointerInputConsumer names that argument bounds); LayoutCallback
   * reads it.
   */
  public long packedSize;
  public final MutableVector handlersLock;

  public SuspendingPointerInputModifierNodeImpl(Object key1, Object key2, PointerInputEventHandler pointerInputHandler) {
    super();
    this.key1 = key1;
    this.key2 = key2;
    this.pointerInputHandler = pointerInputHandler;
    this.lastEvent = DefaultPointerEvent.INSTANCE;
    MutableVector indexedList = new MutableVector(new PointerHandler[16], 0);
    this.handlers = indexedList;
    this.handlersLock = indexedList;
    this.pendingHandlers = new MutableVector(new PointerHandler[16], 0);
    this.eventTime = 0;
  }

  @Override
  public final void clearPending() {
    PointerEventData pointerEventData = this.pointerEvent;
    if (pointerEventData != null) {
      List list = pointerEventData.changes;
      int changeCount = list.size();
      int copyIndex = 0;
      for (int changeIndex = 0; changeIndex < changeCount; changeIndex++) {
        // Nothing is sent unless at least one change in the kept event is still pressed. The inner
        // loop then copies every change, not only the pressed ones.
        if (((PointerInputChange) list.get(changeIndex)).pressed) {
          // Send a synthetic release of every pointer through all passes
          ArrayList arrayList = new ArrayList(list.size());
          int size = list.size();
          for (; copyIndex < size; copyIndex++) {
            PointerInputChange pointerInputChange = (PointerInputChange) list.get(copyIndex);
            // Each copy keeps the id, time, position and type and sets the current pressed state
            // to false. The old pressed state goes into the later argument slots.
            arrayList.add(
                new PointerInputChange(
                    pointerInputChange.id,
                    pointerInputChange.uptimeMillis,
                    pointerInputChange.position,
                    false,
                    pointerInputChange.pressure,
                    pointerInputChange.uptimeMillis,
                    pointerInputChange.position,
                    pointerInputChange.pressed,
                    pointerInputChange.pressed,
                    pointerInputChange.type,
                    0L,
                    1.0F,
                    0L));
          }
          PointerEventData pointerEvent = new PointerEventData(arrayList, null);
          this.lastEvent = pointerEvent;
          this.dispatchToHandlers(pointerEvent, PointerEventPass.Initial);
          this.dispatchToHandlers(pointerEvent, PointerEventPass.Main);
          this.dispatchToHandlers(pointerEvent, PointerEventPass.Final);
          // Clearing the kept event stops a second call from releasing the same pointers again.
          this.pointerEvent = null;
          return;
        }
      }
    }
  }

  @Override
  public final void onPointerReset() {
    this.cancelPointerInput();
  }

  public final Object handlePointerInput(Function2 function2, Continuation continuation) {
    CancellableContinuationImpl cancellableContinuation =
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
    cancellableContinuation.initCancellability();
    PointerHandler pointerHandler = new PointerHandler(this, cancellableContinuation);
    // Registration happens under the list's monitor, so dispatchToHandlers copies the list either
    // before or after this handler is added. The block starts running at once through resumeWith
    // while the lock is still held.
    synchronized (handlersLock) {
      this.handlers.add(pointerHandler);
      new SafeContinuation(
              IntrinsicsKt.intercepted(
                  IntrinsicsKt.createCoroutineUnintercepted(
                      function2, pointerHandler, pointerHandler)), IntrinsicsKt.getCOROUTINE_SUSPENDED())
          .resumeWith(Unit.INSTANCE);
    }
    // The cancellation callback is attached only after the block has been started.
    cancellableContinuation.invokeOnCancellation(
        new TaskRunnable(pointerHandler, (byte) 5));
    return cancellableContinuation.getResult();
  }

  public final void dispatchToHandlers(PointerEventData pointerEvent, PointerEventPass pointerEventPass1) {
    synchronized (handlersLock) {
      MutableVector pendingHandlers = this.pendingHandlers;
      MutableVector handlers = this.handlers;
      // Appends the handlers to the end of pendingHandlers while holding the lock; the resume
      // loops below then run outside it.
      pendingHandlers.addAll(pendingHandlers.getSize(), handlers);
    }
    try {
      // Ordinals 0 and 2 share the forward loop below, ordinal 1 runs the reverse loop and
      // returns, and any other ordinal throws NoWhenBranchMatchedException.
      int ordinal = pointerEventPass1.ordinal();
      if (ordinal != 0) {
        if (ordinal == 1) {
          // The main pass visits handlers in reverse order
          MutableVector pendingHandlers3 = this.pendingHandlers;
          int handlerIndex = pendingHandlers3.getSize() - 1;
          Object[] array = pendingHandlers3.getContent();
          if (handlerIndex < array.length) {
            for (; handlerIndex >= 0; handlerIndex--) {
              PointerHandler pointerHandler2 = (PointerHandler) array[handlerIndex];
              // Only handlers waiting for this pass are resumed. The continuation is cleared
              // before resuming, so each wait is resumed at most once.
              if (pointerEventPass1 == pointerHandler2.pass) {
                CancellableContinuationImpl continuation2 = pointerHandler2.continuation;
                if (continuation2 != null) {
                  pointerHandler2.continuation = null;
                  continuation2.resumeWith(pointerEvent);
                }
              }
            }
          }
          return;
        }
        if (ordinal != 2) {
          throw new NoWhenBranchMatchedException();
        }
      }
      MutableVector pendingHandlers2 = this.pendingHandlers;
      Object[] items = pendingHandlers2.getContent();
      int handlerCount = pendingHandlers2.getSize();
      for (int handlerIndex = 0; handlerIndex < handlerCount; handlerIndex++) {
        PointerHandler pointerHandler = (PointerHandler) items[handlerIndex];
        if (pointerEventPass1 == pointerHandler.pass) {
          CancellableContinuationImpl continuation = pointerHandler.continuation;
          if (continuation != null) {
            pointerHandler.continuation = null;
            continuation.resumeWith(pointerEvent);
          }
        }
      }
    } finally {
      // Runs even if a resumed handler throws, so the next dispatch starts from an empty snapshot.
      this.pendingHandlers.clear();
    }
  }

  public final void cancelPointerInput() {
    Job resetJob = this.resetJob;
    if (resetJob != null) {
      // Nulling the job after cancelling lets the next onPointerEvent launch a fresh one.
      resetJob.cancel(new CancelException("Pointer input was reset", (byte) 1));
      this.resetJob = null;
    }
  }

  @Override
  public final float getFontScale() {
    // Font scale and density both come from the density of the layout node this modifier is
    // attached to.
    return NodeUtils.requireLayoutNode(this).density.getFontScale();
  }

  @Override
  public final float getDensity() {
    return NodeUtils.requireLayoutNode(this).density.getDensity();
  }

  @Override
  public final void onDetach() {
    this.cancelPointerInput();
  }

  @Override
  public final void onRemoved() {
    this.cancelPointerInput();
  }

  @Override
  public final void onPointerEvent(PointerEventData pointerEvent, PointerEventPass pointerEventPass1, long eventTime2) {
    this.eventTime = eventTime2;
    this.packedSize = eventTime2;
    // Only the Initial pass updates lastEvent, so the later passes of the same event leave it as
    // it is.
    if (pointerEventPass1 == PointerEventPass.Initial) {
      this.lastEvent = pointerEvent;
    }
    // The coroutine is launched undispatched on the node's scope, so it starts running before this
    // event is dispatched.
    if (this.resetJob == null) {
      DescriptorProvider scope = this.getScope();
      PointerCoroutine pointerCoroutine = new PointerCoroutine(this, null, (byte) 3);
      this.resetJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, pointerCoroutine);
    }
    this.dispatchToHandlers(pointerEvent, pointerEventPass1);
    List list = pointerEvent.changes;
    int changeIndex = 0;
    int size = list.size();
    // The event is kept only if some change fails PointerUtils.isPointerActive. Example: two
    // changes where the second is inactive keep the event, while two active changes store null.
    while (true) {
      if (changeIndex >= size) {
        // No event is kept when every change passes the check
        pointerEvent = null;
        break;
      }
      if (!PointerUtils.isPointerActive((PointerInputChange) list.get(changeIndex))) {
        break;
      }
      changeIndex++;
    }
    this.pointerEvent = pointerEvent;
  }
}
