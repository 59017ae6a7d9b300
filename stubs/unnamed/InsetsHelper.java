// Stands in for Compose UI's insets helper as InsetsHandler names it: built from the owner's insets
// watcher, its state (holding null until insets are kept), and the shared registry of inset sources:
// the entries map (keys to an index, -1 for none), the primary and secondary sources stored under
// an index, and the plain sources list, all empty here. matches tells whether the compat insets show
// the source's insets type; no source (null) matches nothing.
package unnamed;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.ArrayList;
import java.util.List;

public final class InsetsHelper {
    public static final IdentityMap entries = new IdentityMap();
    public static final MutableIntObjectMap primarySources = new MutableIntObjectMap();
    public static final MutableIntObjectMap secondarySources = new MutableIntObjectMap();
    public static final List<InsetsSource> sources = new ArrayList<>();

    public final Object watcher;
    public final MutableState state;

    public InsetsHelper(Object watcher) {
        this.watcher = watcher;
        this.state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static boolean matches(WindowInsetsCompat insets, InsetsSource source) {
        return source != null && insets.isVisible(source.typeMask);
    }
}
