// Stand-in for a library piece one of TypedRunnable's teardown cases reaches through
// NavigationEventProcessor (a set of navigation-event handlers): h removes one.
package unnamed;

import java.util.LinkedHashSet;

public class HandlerSet {
    public final LinkedHashSet<Object> items = new LinkedHashSet<>();

    public void h(Object handler) {
        items.remove(handler);
    }
}
