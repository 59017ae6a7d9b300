// Stands in for the Compose diagnostic report IndicationUpdater makes when LocalIndication gives a
// plain Indication: the message goes to the log and the caller goes on.
package unnamed;

import android.util.Log;

public final class Diagnostics {
    public static void report(String message) {
        Log.w("Compose", message);
    }
}
