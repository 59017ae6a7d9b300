package unnamed

import java.util.concurrent.ThreadFactory

/** Daemon threads for the FrameProcessor: kind 0 handles frames, kind 1 runs analyses. */
class WorkerThreadFactory(private val kind: Int) : ThreadFactory {
    override fun newThread(r: Runnable): Thread =
        Thread(r, if (kind == 0) "booth-frames" else "booth-analysis").apply { isDaemon = true }
}
