// Stand-in for AndroidX profileinstaller's delayed background task that DelayedFrameCallback posts
// after the first frame; it writes no profile here.
package unnamed;

import android.content.Context;

public final class FrameDelayTask implements Runnable {
    public FrameDelayTask(Context context, byte kind) {
    }

    @Override
    public void run() {
    }
}
