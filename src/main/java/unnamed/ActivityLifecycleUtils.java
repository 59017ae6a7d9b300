/*
 * Attaches Activity-level hooks: a back-press callback registered through the activity's own
 * dispatcher, and a lifecycle callbacks object plus a tagged t12 fragment added once per activity.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;

public abstract class ActivityLifecycleUtils {
	
	public static void addOnBackPressedCallback(Activity activity, ea1 onBackPressedCallback) {
		// A null callback fails here with NullPointerException before the activity is examined.
		onBackPressedCallback.getClass();
		if (activity instanceof sa1)
		{
			ua1 onBackPressedDispatcher = ((sa1) activity).c();
			// Registration happens only when the activity is an sa1 whose c() returns a non-null
			// ua1; otherwise the call does nothing.
			if (!(onBackPressedDispatcher instanceof ua1)) {
				onBackPressedDispatcher = null;
			}
			if (onBackPressedDispatcher != null) {
				onBackPressedDispatcher.d(onBackPressedCallback);
			}
		}
	}
	
	public static void installLifecycleDispatcher(Activity activity) {
		// A new callbacks object is registered on every call, but the tag check below adds the
		// fragment only once.
		activity.registerActivityLifecycleCallbacks(new t12.a());
		FragmentManager manager = activity.getFragmentManager();
		if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
			manager.beginTransaction().add(new t12(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
			// Pending transactions are run at once, so the fragment is attached before this method
			// returns.
			manager.executePendingTransactions();
		}
	}
	
}
