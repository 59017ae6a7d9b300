/*
 * Stand-ins for the camera2-pipe pieces ReadoutCoordinator tracks frames with, under the names it gives
 * them: stream and output ids (TargetKey, OutputIndex, equal by id), the frame spec with its outputs and
 * streams (FrameSpec, ConfigMap, OutputSurface, StreamConfig, StreamInfo, ReadoutInfo), a frame's state
 * and its readout entries (FrameState, ReadoutEntry, ReadoutFailure, ReadoutBatch), the per-output
 * trackers (OutputTracker, Flags), the frame info, request failure and lifecycle a listener is handed
 * (FrameCallback, CaptureResult2, FrameLifecycle), the lifecycle sink (FrameSink) and the frame number's
 * text (FrameFormat); the boxed result an output's deferred completes with, holding either the
 * output or its ReadoutFailure status (ResultValue). Called members only, plain bodies.
 */
package unnamed

data class TargetKey(@JvmField val id: Int)

data class OutputIndex(@JvmField val id: Int)

class OutputSurface

/** A stream's config; readout: each of its outputs is reported (and lost) on its own. */
class StreamConfig(@JvmField val readout: Boolean)

/** An output of a stream; readoutTimestamp: it is timed from its readout start, not its exposure start. */
class ReadoutInfo(@JvmField val id: Int, @JvmField val readoutTimestamp: Boolean)

class StreamInfo(@JvmField val id: Int, @JvmField val outputs: ArrayList<ReadoutInfo>)

class ConfigMap : LinkedHashMap<TargetKey, OutputSurface>() {
    @JvmField var entryCount = 0
}

class FrameSpec(@JvmField val outputs: ConfigMap, @JvmField val streams: Map<StreamConfig, StreamInfo>) {
    fun streamFor(streamId: Int): StreamInfo? = streams.values.firstOrNull { it.id == streamId }
}

class ReadoutFailure(@JvmField val code: Int)

class ResultValue(@JvmField val value: Any?)

class ReadoutEntry(@JvmField val streamId: Int, @JvmField val outputId: Int) {
    private var failure: ReadoutFailure? = null

    fun state(): Int = if (failure == null) 0 else 1

    fun fail(failure: ReadoutFailure) {
        this.failure = failure
    }
}

class FrameState(
    @JvmField val requestMetadata: FrameEvents,
    @JvmField val frameNumber: Long,
    @JvmField val timestamp: Long,
    streams: Set<*>,
) {
    @JvmField val startEntries = ArrayList<ReadoutEntry>()
    @JvmField val readoutEntries = ArrayList<ReadoutEntry>()
    @JvmField val requestInfo: Any? = null
}

class ReadoutBatch(@JvmField val frameState: FrameState) {
    fun dispatch() {}
}

class Flags {
    companion object {
        @JvmField val DEFAULT = Flags()
    }
}

class OutputTracker(@JvmField val flags: Flags) {
    /** outputNumber: the number an output is matched by, the frame number for frame info, else the timestamp. */
    fun begin(frameNumber: Long, timestamp: Long, outputNumber: Long, value: Any?) {}

    fun finish(frameNumber: Long, result: Any?) {}

    fun drop(frameNumber: Long) {}

    fun close() {}
}

class FrameCallback

class CaptureResult2(@JvmField val wasImageCaptured: Boolean) {
    fun imageCaptured(): Boolean = wasImageCaptured
}

class FrameLifecycle

interface FrameSink {
    fun submit(lifecycle: FrameLifecycle)

    fun close()
}

object FrameFormat {
    @JvmStatic
    fun format(frameNumber: Long): String = frameNumber.toString()
}
