// Stands in for the Compose diagnostic report IndicationUpdater makes when LocalIndication gives a
// plain Indication: the message goes to the log and the caller goes on. reportError is the error
// report SharedHelpers2.hasPendingLayout makes for an idle node without a parent: logged as an error,
// and the caller goes on.
package unnamed;

import android.util.Log;

public final class Diagnostics {
    public static void report(String message) {
        Log.w("Compose", message);
    }

    public static void reportError(String message) {
        Log.e("Compose", message);
    }
}
