/*
 * Waits for the next frame, then schedules FrameDelayTask on the main thread after a random delay.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class DelayedFrameCallback implements Choreographer.FrameCallback {
   public final Context context;

   public DelayedFrameCallback(ProfileInstallerInitializer initializer, Context context) {
      this.context = context;
   }

   @Override
   public void doFrame(long frameTimeNanos) {
      Handler handler = Handler.createAsync(Looper.getMainLooper());
      // nextInt(1000) gives 0 to 999, so the task runs 5000 to 5999 ms after the frame. Messages
      // on an async handler are not held back by synchronization barriers.
      int jitter = (new Random()).nextInt(1000);
      handler.postDelayed(new FrameDelayTask(this.context, (byte)0), jitter + 5000);
   }
}
