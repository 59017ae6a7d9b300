/*
 * Ties a ViewHost's composition to a lifecycle. ON_CREATE installs a ready-for-composition
 * callback that carries pending, and ON_DESTROY tears everything down through dispose.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class LifecycleViewBinder implements CompositionHandle, LifecycleEventObserver {
   public final ViewHost host;
   public final ViewBinding owner;
   public ObserverRegistration listener;
   public ComposableLambda pending;
   public boolean disposed;

   public LifecycleViewBinder(ViewHost host, ViewBinding owner) {
      this.host = host;
      this.owner = owner;
      this.pending = PrintUtilKt.DEFAULT_CONFIG;
   }

   public final void dispose() {
      // The disposed flag makes the teardown run only once; later calls skip it but still call
      // owner.unbind each time.
      if(!this.disposed) {
         this.disposed = true;
         ViewHost host = this.host;
         // The tag is cleared, the observer unregistered and the composition handle disposed
         // before host.composition is nulled, so the handle can still be reached when it is
         // disposed.
         host.getView().setTag(2131099762, null);
         ObserverRegistration registration = this.listener;
         if(registration != null) {
            registration.unregister(this);
         }

         this.listener = null;
         CompositionHolder composition = host.composition;
         if(composition != null) {
            composition.handle.dispose();
         }

         host.composition = null;
      }

      this.owner.unbind();
   }

   @Override
   public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
      if(event == LifecycleEvent.ON_DESTROY) {
         this.dispose();
      } else if(event == LifecycleEvent.ON_CREATE && !this.disposed) {
         this.observeReady(this.pending);
      }

   }

   public final void observeReady(ComposableLambda useCompositor) {
      SwitchCallback callback = new SwitchCallback(this, useCompositor, (byte)5);
      this.host.setOnReadyForComposition(callback);
   }
}
