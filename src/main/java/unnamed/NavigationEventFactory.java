/*
 * Action that produces a navigation object for host. Kind 0 creates a NavigationEventHandler and
 * registers it with the host's event dispatcher before returning it; other kinds return a
 * NavigationHandler bound to the host through a HostRef.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NavigationEventFactory implements Function0 {
   public final byte switching_field;
   public final NavigationHost host;

   public NavigationEventFactory(NavigationHost host, byte switching_field) {
      this.switching_field = switching_field;
      this.host = host;
   }

   @Override
   public final Object invoke() {
      NavigationHost host = this.host;
      switch(this.switching_field) {
      case 0:
         NavigationEventHandler callback = new NavigationEventHandler();
         host.getNavigationEventDispatcher().register(callback);
         return callback;
      default:
         return new NavigationHandler(new HostRef(host, (byte)13));
      }
   }
}
