// Stand-in for AndroidX lifecycle's ReportFragment: the headless fragment added to an activity, and
// LifecycleCallbacks, its activity lifecycle callbacks; nothing is reported.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.os.Bundle;

public class ReportFragment extends Fragment {
    public static class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityResumed(Activity activity) {
        }

        public void onActivityPaused(Activity activity) {
        }

        public void onActivityStopped(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        public void onActivityDestroyed(Activity activity) {
        }
    }
}
