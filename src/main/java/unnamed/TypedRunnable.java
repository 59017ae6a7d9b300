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
				p2 launcherImpl = ((ActivityResultLauncherHolder) payload).launcher;
				if (launcherImpl != null) {
					launcherImpl.p.d(launcherImpl.q);
				} else {
					throw new IllegalStateException("Launcher has not been initialized");
				}
				break;
			}
			case 1: {
				hb0 dialog = (hb0) payload;
				dialog.dismiss();
				dialog.a0.f();
				break;
			}
			case 2: {
				qv1 popupLayout = (qv1) payload;
				popupLayout.f();
				popupLayout.setTag(2131099757, null);
				popupLayout.setTag(2131099758, null);
				// The popup view is detached from its window manager at once, after its two view
				// tags are cleared.
				popupLayout.m0.removeViewImmediate(popupLayout);
				kk1 navigationEventDispatcher = popupLayout.getNavigationEventDispatcher();
				navigationEventDispatcher.d();
				navigationEventDispatcher.b = true;
				// Walk the dispatcher tree breadth-first and release every dispatcher
				ArrayDeque stack = new ArrayDeque();
				stack.addLast(navigationEventDispatcher);
				while (!stack.isEmpty()) {
					kk1 dispatcher = (kk1) stack.removeFirst();
					dispatcher.b = true;
					fj1 inputs = dispatcher.f;
					fj1 handlers = dispatcher.g;
					fj1 children = dispatcher.e;

					Object[] childElements = children.b;
					long[] childLinks = children.c;
					int nextChild;
					for (int index = children.e; index != Integer.MAX_VALUE; index = nextChild) {
						// Each link long holds the next element's index in bits 31 and up;
						// Integer.MAX_VALUE ends the chain.
						nextChild = (int) (childLinks[index] >> 31 & 0x7fffffffL);
						stack.addLast((kk1) childElements[index]);
					}

					// Handlers are walked over a snapshot, so clearing the live set afterwards
					// does not disturb the loop.
					fj1 handlerSnapshot = l01.C(handlers);
					Object[] handlerElements = handlerSnapshot.b;
					long[] handlerLinks = handlerSnapshot.c;
					int nextHandler;
					for (int index = handlerSnapshot.e; index != Integer.MAX_VALUE; index = nextHandler) {
						nextHandler = (int) (handlerLinks[index] >> 31 & 0x7fffffffL);
						pk1 handler = (pk1) handlerElements[index];
						// Every handler is removed from the root dispatcher's registry, not from
						// the registry of the dispatcher being visited.
						rk1 registry = navigationEventDispatcher.d;
						registry.k.h(handler);
						registry.j.h(handler);
						registry.i.h(handler);
						handler.a = null;
						handler.c();
					}
					handlers.b();

					fj1 inputSnapshot = l01.C(inputs);
					Object[] inputElements = inputSnapshot.b;
					long[] inputLinks = inputSnapshot.c;
					int nextInput;
					for (int index = inputSnapshot.e; index != Integer.MAX_VALUE; index = nextInput) {
						nextInput = (int) (inputLinks[index] >> 31 & 0x7fffffffL);
						((mk1) inputElements[index]).f();
					}
					inputs.b();
					children.b();
				}
				break;
			}
			case 3: {
				h9 actionModeHolder = (h9) payload;

				md2 repository = actionModeHolder.e;

				j60 handle = repository.h;
				if (handle != null) {
					handle.g();
				}
				
				repository.a();
				
				ActionMode actionMode = actionModeHolder.h;
				if (actionMode != null) {
					actionMode.finish();
				}

				// Clearing the reference keeps a later run from finishing the same action mode
				// again.
				actionModeHolder.h = null;
				break;
			}
			case 4: {
				rh dragAndDropNode = (rh) payload;
				ph currentCallbackInDrag = (ph) dragAndDropNode.c.getValue();
				if (currentCallbackInDrag != null) {
					currentCallbackInDrag.close();
				}
				break;
			}
			case 5: {
				((nm2) payload).m();
				break;
			}
			default: {
				// Type 6 and any other value reach this case, which clears the state only when it
				// holds a value.
				MutableState state = (MutableState) payload;
				bw1 current = (bw1) state.getValue();

				if (current != null) {
					state.setValue(null);
				}
			}
		}
	}
	
}
