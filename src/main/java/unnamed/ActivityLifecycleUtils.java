/*
 * Attaches Activity-level hooks: a back-press callback registered through the activity's own
 * dispatcher, and a lifecycle callbacks object plus a tagged ReportFragment added once per activity.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;

public abstract class ActivityLifecycleUtils {
	
	public static void addOnBackPressedCallback(Activity activity, OnBackPressedCallback onBackPressedCallback) {
		// A null callback fails here with NullPointerException before the activity is examined.
		onBackPressedCallback.getClass();
		if (activity instanceof OnBackPressedDispatcherOwner)
		{
			OnBackPressedDispatcher onBackPressedDispatcher = ((OnBackPressedDispatcherOwner) activity).getOnBackPressedDispatcher();
			// Registration happens only when the activity is an OnBackPressedDispatcherOwner whose
			// getOnBackPressedDispatcher() returns a non-null OnBackPressedDispatcher; otherwise the call does nothing.
			if (!(onBackPressedDispatcher instanceof OnBackPressedDispatcher)) {
				onBackPressedDispatcher = null;
			}
			if (onBackPressedDispatcher != null) {
				onBackPressedDispatcher.addCallback(onBackPressedCallback);
			}
		}
	}
	
	public static void installLifecycleDispatcher(Activity activity) {
		// A new callbacks object is registered on every call, but the tag check below adds the
		// fragment only once.
		activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
		FragmentManager manager = activity.getFragmentManager();
		if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
			manager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
			// Pending transactions are run at once, so the fragment is attached before this method
			// returns.
			manager.executePendingTransactions();
		}
	}
	
}
