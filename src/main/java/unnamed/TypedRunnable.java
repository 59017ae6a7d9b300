/*
 * A single DisposableEffectResult whose dispose() runs one of several teardown actions, chosen by the type byte given at
 * construction. The payload is cast to the type that case expects, so a mismatched payload throws
 * ClassCastException.
 */
package unnamed;

import android.view.ActionMode;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import kotlin.collections.ArrayDeque;

public final class TypedRunnable implements DisposableEffectResult {
	public final byte type;
	public final Object payload;
	
	public TypedRunnable(Object payload, byte type) {
		this.type = type;
		this.payload = payload;
	}
	
	@Override
	public final void dispose() {
		switch (type) {
			case 0: {
				// A missing launcher throws an IllegalStateException with the message instead of being used.
				RegisteredLauncher launcherImpl = ((ActivityResultLauncherHolder) payload).launcher;
				if (launcherImpl != null) {
					launcherImpl.registry.d(launcherImpl.key);
				} else {
					throw new IllegalStateException("Launcher has not been initialized");
				}
				break;
			}
			case 1: {
				DialogWrapper dialog = (DialogWrapper) payload;
				dialog.dismiss();
				dialog.dialogLayout.disposeComposition();
				break;
			}
			case 2: {
				PopupLayout popupLayout = (PopupLayout) payload;
				popupLayout.disposeComposition();
				popupLayout.setTag(2131099757, null);
				popupLayout.setTag(2131099758, null);
				// The popup view is detached from its window manager at once, after its two view
				// tags are cleared.
				popupLayout.windowManager.removeViewImmediate(popupLayout);
				NavigationEventDispatcher navigationEventDispatcher = popupLayout.getNavigationEventDispatcher();
				navigationEventDispatcher.d();
				navigationEventDispatcher.isDisposed = true;
				// Walk the dispatcher tree breadth-first and release every dispatcher
				ArrayDeque queue = new ArrayDeque();
				queue.addLast(navigationEventDispatcher);
				while (!queue.isEmpty()) {
					NavigationEventDispatcher dispatcher = (NavigationEventDispatcher) queue.removeFirst();
					dispatcher.isDisposed = true;
					MutableOrderedScatterSet inputs = dispatcher.inputs;
					MutableOrderedScatterSet handlers = dispatcher.handlers;
					MutableOrderedScatterSet children = dispatcher.childDispatchers;

					Object[] childElements = children.elements;
					long[] childLinks = children.links;
					int nextChild;
					for (int index = children.headIndex; index != Integer.MAX_VALUE; index = nextChild) {
						// Each link long holds the next element's index in bits 31 and up;
						// Integer.MAX_VALUE ends the chain.
						nextChild = (int) (childLinks[index] >> 31 & 0x7fffffffL);
						queue.addLast(childElements[index]);
					}

					// Handlers are walked over a snapshot, so clearing the live set afterwards
					// does not disturb the loop.
					MutableOrderedScatterSet handlerSnapshot = ScatterSetCopies.copyOf(handlers);
					Object[] handlerElements = handlerSnapshot.elements;
					long[] handlerLinks = handlerSnapshot.links;
					int nextHandler;
					for (int index = handlerSnapshot.headIndex; index != Integer.MAX_VALUE; index = nextHandler) {
						nextHandler = (int) (handlerLinks[index] >> 31 & 0x7fffffffL);
						NavigationEventHandler handler = (NavigationEventHandler) handlerElements[index];
						// Every handler is removed from the root dispatcher's registry, not from
						// the registry of the dispatcher being visited.
						NavigationEventProcessor registry = navigationEventDispatcher.registry;
						registry.k.h(handler);
						registry.j.h(handler);
						registry.i.h(handler);
						handler.dispatcher = null;
						handler.onRemoved();
					}
					handlers.clear();

					MutableOrderedScatterSet inputSnapshot = ScatterSetCopies.copyOf(inputs);
					Object[] inputElements = inputSnapshot.elements;
					long[] inputLinks = inputSnapshot.links;
					int nextInput;
					for (int index = inputSnapshot.headIndex; index != Integer.MAX_VALUE; index = nextInput) {
						nextInput = (int) (inputLinks[index] >> 31 & 0x7fffffffL);
						((NavigationGestureHandler) inputElements[index]).f();
					}
					inputs.clear();
					children.clear();
				}
				break;
			}
			case 3: {
				AndroidTextToolbar actionModeHolder = (AndroidTextToolbar) payload;

				ToolbarRepository repository = actionModeHolder.repository;

				TeardownHandle handle = repository.handle;
				if (handle != null) {
					handle.dispose();
				}
				
				repository.clear();
				
				ActionMode actionMode = actionModeHolder.actionMode;
				if (actionMode != null) {
					actionMode.finish();
				}

				// Clearing the reference keeps a later run from finishing the same action mode
				// again.
				actionModeHolder.actionMode = null;
				break;
			}
			case 4: {
				DragAndDropNode dragAndDropNode = (DragAndDropNode) payload;
				DragAndDropCallback currentCallbackInDrag = (DragAndDropCallback) dragAndDropNode.currentCallbackInDrag.getValue();
				if (currentCallbackInDrag != null) {
					currentCallbackInDrag.close();
				}
				break;
			}
			case 5: {
				((StoppableObserver) payload).stop();
				break;
			}
			default: {
				// Type 6 and any other value reach this case, which clears the state only when it
				// holds a value.
				MutableState state = (MutableState) payload;
				Object current = state.getValue();

				if (current != null) {
					state.setValue(null);
				}
			}
		}
	}
	
}
