/*
 * Shared singleton that owns a StateStore bound to itself and returns it as its store. It also
 * holds a mutable size, visibility and attachment flags, a hook runnable and an optional Handler.
 */
package unnamed;

import android.os.Handler;

public final class DispatchOwner implements StateStoreOwner {
	
	public static final DispatchOwner INSTANCE = new DispatchOwner();
	public int width, height;
	public boolean isVisible = true;
	public boolean isAttached = true;
	public final StateStore dispatcher = new StateStore(this);
	public final DelayedPauseRunnable lifecycleHook = new DelayedPauseRunnable(this, (byte) 22);
	public Handler handler;
	
	@Override
	public final StateStore getStateStore() {
	    return dispatcher;
	}
}
