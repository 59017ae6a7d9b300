/*
 * Tracks per-frame, per-output state for camera captures, driven by lifecycle callbacks in order:
 * started, optionally readout started, then completed or failed. onStarted builds a FrameState,
 * begins the frame-level tracker and the per-output trackers for its start entries, and, when
 * readout is enabled and readout entries exist, parks the frame in frameStates. onReadoutStarted,
 * onComplete or onFailed later removes it. frameStates is the only state shared under lock; the
 * trackers are reached through outputsByTarget. close shuts the sink and every tracker, then fails
 * readout entries of frames still parked.
 */
package unnamed;

import android.util.Log;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ReadoutCoordinator implements AutoCloseable, RequestListener {

    /**
     * Two-level map from TargetKey to a map from OutputIndex to OutputTracker; onFailed and
     * onBufferLost skip unknown streams, but dispatchPending stops at one.
     */
    public final LinkedHashMap outputsByTarget;
    /**
     * Stream infos handed to every new FrameState and searched by id in onBufferLost.
     */
    public final LinkedHashSet requiredKeys;
    /**
     * Null rather than empty when no readout stream exists, so every reader must null-check it as
     * onBufferLost does.
     */
    public final LinkedHashSet readoutKeys;
    /**
     * Frame-level tracker: begun in onStarted, finished in onComplete or onFailed.
     */
    public final OutputTracker pending;
    public final Object lock;
    /**
     * Frames waiting for readout start, read and changed only while holding lock and searched
     * linearly by frame number.
     */
    public final ArrayList frameStates;
    public final FrameSink sink;
    public final boolean readoutEnabled;

    public ReadoutCoordinator(final FrameSpec frameSpec, final FrameSink frameSink) {
        this.sink = frameSink;
        this.pending = new OutputTracker(Flags.DEFAULT);
        this.lock = new Object();
        this.frameStates = new ArrayList();
        final LinkedHashSet required = new LinkedHashSet();
        final LinkedHashSet readout = new LinkedHashSet();
        final ConfigMap outputs = frameSpec.outputs;
        final LinkedHashMap byTarget = new LinkedHashMap(MapsKt.mapCapacity(outputs.entryCount));
        final Iterator outputIterator = outputs.entrySet().iterator();
        while (outputIterator.hasNext()) {
            final Map.Entry entry = (Map.Entry) outputIterator.next();
            entry.getKey();
            final int streamId = ((TargetKey) entry.getKey()).id;
            final OutputSurface surface = (OutputSurface) entry.getValue();
            final StreamInfo stream = frameSpec.streamFor(streamId);
            if (stream == null) {
                Intrinsics.throwIllegalState("Required value was null.");
                throw null;
            }
            final Iterator streamIterator = frameSpec.streams.entrySet().iterator();
            Object candidate;
            do {
                if (!streamIterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = streamIterator.next();
            } while (((StreamInfo) ((Map.Entry) candidate).getValue()).id != streamId);
            final Map.Entry match = (Map.Entry) candidate;
            final StreamConfig config = match != null ? (StreamConfig) match.getKey() : null;
            config.getClass();
            required.add(stream);
            if (config.readout) {
                readout.add(entry.getKey());
            }
            // Each output of the stream gets its own tracker.
            final LinkedHashMap trackers = new LinkedHashMap();
            for (final Object output : stream.outputs) {
                trackers.put(new OutputIndex(((ReadoutInfo) output).id), new OutputTracker(Flags.DEFAULT));
            }
            byTarget.put(entry.getKey(), trackers);
        }
        this.outputsByTarget = byTarget;
        this.requiredKeys = required;
        LinkedHashSet readoutKeys;
        // An empty readout set is stored as null, which onBufferLost treats as no stream using
        // per-output loss handling.
        if (readout.isEmpty()) {
            readoutKeys = null;
        }
        else {
            readoutKeys = readout;
        }
        this.readoutKeys = readoutKeys;
        // Readout is tracked when any output of a required stream is timed from its readout start.
        boolean readoutEnabled = false;
        if (!this.requiredKeys.isEmpty()) {
            final Iterator requiredIterator = this.requiredKeys.iterator();
            while (requiredIterator.hasNext()) {
                final ArrayList streamOutputs = ((StreamInfo) requiredIterator.next()).outputs;
                if (!streamOutputs.isEmpty()) {
                    final int size = streamOutputs.size();
                    int i = 0;
                    while (i < size) {
                        final Object streamOutput = streamOutputs.get(i);
                        i++;
                        if (((ReadoutInfo) streamOutput).readoutTimestamp) {
                            readoutEnabled = true;
                        }
                    }
                }
            }
        }
        this.readoutEnabled = readoutEnabled;
    }

    /**
     * Fails only entries whose state is 0, attaching the given reason code; entries in any other
     * state are left as they are.
     */
    public static void failPending(final FrameState frameState, final int reason) {
        final ArrayList<ReadoutEntry> entries = frameState.readoutEntries;
        for (int i = 0; i < entries.size(); ++i) {
            final ReadoutEntry readoutEntry = entries.get(i);
            if (readoutEntry.state() == 0) {
                readoutEntry.fail(new ReadoutFailure(reason));
            }
        }
    }

    @Override
    public final void close() {
        this.sink.close();
        this.pending.close();
        final Iterator<Map> targetIterator = this.outputsByTarget.values().iterator();
        while (targetIterator.hasNext()) {
            final Iterator<OutputTracker> trackerIterator = targetIterator.next().values().iterator();
            while (trackerIterator.hasNext()) {
                trackerIterator.next().close();
            }
        }
        final List snapshot;
        // Frames are copied and cleared under the lock, then failed outside it so failure handling
        // runs without the lock held; close uses reason 11, the callbacks use 10.
        synchronized (this.lock) {
            snapshot = CollectionsKt.toList(this.frameStates);
            this.frameStates.clear();
        }
        final Iterator<FrameState> frameIterator = ((List<FrameState>) snapshot).iterator();
        while (frameIterator.hasNext()) {
            failPending(frameIterator.next(), 11);
        }
    }

    /**
     * A frame still parked here never got onReadoutStarted, so its readout entries are failed; the
     * frame-level tracker is finished either way.
     */
    @Override
    public final void onComplete(final FrameEvents frameEvents, final long frameNumber, final FrameCallback frameCallback) {
        if (this.readoutEnabled) {
            FrameState frameState;
            synchronized (this.lock) {
                final FrameState frame = this.findFrame(frameNumber);
                if (frame != null) {
                    this.frameStates.remove(frame);
                    frameState = frame;
                }
                else {
                    frameState = null;
                }
            }
            if (frameState != null) {
                Log.w("CXCP", "onComplete received for frame " + FrameFormat.format(frameNumber) + " before onReadoutStarted. Failing " + frameState.readoutEntries.size() + " pending readout output(s).");
                failPending(frameState, 10);
            }
        }
        this.pending.finish(frameNumber, frameCallback);
    }

    /**
     * The frame-level tracker is failed first. If the result reports an image was captured, the
     * method returns there and leaves parked readout entries and per-output trackers untouched;
     * otherwise both are failed or dropped.
     */
    @Override
    public final void onFailed(final FrameEvents frameEvents, final long frameNumber, final CaptureResult2 captureResult) {
        this.pending.finish(frameNumber, new ReadoutFailure(10));
        if (captureResult.imageCaptured()) {
            return;
        }
        if (this.readoutEnabled) {
            FrameState frameState;
            synchronized (this.lock) {
                final FrameState frame = this.findFrame(frameNumber);
                if (frame != null) {
                    this.frameStates.remove(frame);
                    frameState = frame;
                }
                else {
                    frameState = null;
                }
            }
            if (frameState != null) {
                failPending(frameState, 10);
            }
        }
        // Only streams named by this frame's events are dropped, on every output tracker of each;
        // streams missing from outputsByTarget are skipped.
        final Iterator<TargetKey> streamIterator = frameEvents.streams().keySet().iterator();
        while (streamIterator.hasNext()) {
            final TargetKey key = streamIterator.next();
            final int id = key.id;
            final Map trackers = (Map) this.outputsByTarget.get(key);
            if (trackers == null) {
                continue;
            }
            final Iterator<OutputTracker> trackerIterator = trackers.values().iterator();
            while (trackerIterator.hasNext()) {
                trackerIterator.next().drop(frameNumber);
            }
        }
    }

    /**
     * Removes the parked frame and begins its readout entries with the readout timestamp; a frame
     * already taken by onComplete or onFailed is only logged.
     */
    @Override
    public final void onReadoutStarted(final FrameEvents frameEvents, final long frameNumber, final long timestamp) {
        frameEvents.getClass();
        if (!this.readoutEnabled) {
            return;
        }
        FrameState frameState;
        synchronized (this.lock) {
            final FrameState frame = this.findFrame(frameNumber);
            if (frame != null) {
                this.frameStates.remove(frame);
                frameState = frame;
            }
            else {
                frameState = null;
            }
        }
        if (frameState == null) {
            Log.w("CXCP", "Received onReadoutStarted for frame " + FrameFormat.format(frameNumber) + ", but no matching frameState was found.");
            return;
        }
        this.dispatchPending(frameState, frameState.readoutEntries, timestamp, frameEvents);
    }

    /**
     * Order matters: the frame tracker begins, start entries are dispatched, and the frame is
     * parked before batch dispatch, so a later onReadoutStarted can find it. Frames without
     * readout entries are never parked.
     */
    @Override
    public final void onStarted(final FrameEvents frameEvents, final long frameNumber, final long timestamp) {
        frameEvents.getClass();
        final FrameState frameState = new FrameState(frameEvents, frameNumber, timestamp, this.requiredKeys);
        this.pending.begin(frameNumber, timestamp, frameNumber, frameState.requestInfo);
        this.dispatchPending(frameState, frameState.startEntries, timestamp, frameEvents);
        if (this.readoutEnabled && !frameState.readoutEntries.isEmpty()) {
            synchronized (this.lock) {
                this.frameStates.add(frameState);
            }
        }
        final ReadoutBatch batch = new ReadoutBatch(frameState);
        // Only non-repeating requests hand their lifecycle to the sink here; onRequestFinished
        // also submits lifecycles.
        if (!frameEvents.repeating) {
            this.sink.submit(frameEvents.lifecycle());
        }
        batch.dispatch();
    }

    @Override
    public final void onBufferLost(final FrameEvents frameEvents, final long frameNumber, final int streamId, final int outputId) {
        final TargetKey key = new TargetKey(streamId);
        final Map trackers = (Map) this.outputsByTarget.get(key);
        if (trackers == null) {
            return;
        }
        if (this.readoutEnabled) {
            final Iterator requiredIterator = this.requiredKeys.iterator();
            StreamInfo match = null;
            while (requiredIterator.hasNext()) {
                final StreamInfo streamInfo = (StreamInfo) requiredIterator.next();
                if (streamInfo.id == streamId) {
                    match = streamInfo;
                    break;
                }
            }
            if (match != null) {
                final ArrayList streamOutputs = match.outputs;
                if (!streamOutputs.isEmpty()) {
                    final int size = streamOutputs.size();
                    int i = 0;
                    while (i < size) {
                        final Object streamOutput = streamOutputs.get(i);
                        i++;
                        final int id = ((ReadoutInfo) streamOutput).id;
                    }
                }
            }
        }
        final Set readoutKeys = this.readoutKeys;
        // For a readout stream only the lost output's tracker drops the frame. For other streams
        // the output id must be known, then every output of that stream drops it; stream 3 with
        // outputs 0 and 1 losing output 1 drops the frame on both.
        if (readoutKeys != null && readoutKeys.contains(new TargetKey(streamId))) {
            final Object tracker = trackers.get(new OutputIndex(outputId));
            if (tracker == null) {
                Intrinsics.throwIllegalState("Required value was null.");
                return;
            }
            ((OutputTracker) tracker).drop(frameNumber);
        }
        else if (!trackers.containsKey(new OutputIndex(outputId))) {
            Intrinsics.throwIllegalState("Check failed.");
        }
        else {
            final Iterator<OutputTracker> trackerIterator = trackers.values().iterator();
            while (trackerIterator.hasNext()) {
                trackerIterator.next().drop(frameNumber);
            }
        }
    }

    @Override
    public final void onRequestFinished(final FrameLifecycle frameLifecycle) {
        frameLifecycle.getClass();
        this.sink.submit(frameLifecycle);
    }

    /**
     * Returns the first frame with a matching number or null; callers hold lock.
     */
    public final FrameState findFrame(final long frameNumber) {
        final ArrayList frameStates = this.frameStates;
        for (int size = frameStates.size(), i = 0; i < size; ++i) {
            final FrameState frameState = (FrameState) frameStates.get(i);
            if (frameState.frameNumber == frameNumber) {
                return frameState;
            }
        }
        return null;
    }

    /**
     * Each entry still in state 0 begins its tracker with the timestamp as its time and as the
     * number its output is matched by; a missing stream or output returns at once, leaving later
     * entries not begun.
     */
    public final void dispatchPending(final FrameState frameState, final ArrayList<ReadoutEntry> entries, final long timestamp, final FrameEvents frameEvents) {
        for (int i = 0; i < entries.size(); ++i) {
            final ReadoutEntry readoutEntry = entries.get(i);
            if (readoutEntry.state() != 0) {
                continue;
            }
            final int streamId = readoutEntry.streamId;
            final TargetKey key = new TargetKey(streamId);
            final Map trackers = (Map) this.outputsByTarget.get(key);
            if (trackers == null) {
                Intrinsics.throwIllegalState("Required value was null.");
                return;
            }
            final int outputId = readoutEntry.outputId;
            final Object tracker = trackers.get(new OutputIndex(outputId));
            if (tracker == null) {
                Intrinsics.throwIllegalState("Required value was null.");
                return;
            }
            final OutputTracker outputTracker = (OutputTracker) tracker;
            outputTracker.begin(frameState.frameNumber, timestamp, timestamp, readoutEntry);
            // A stream this request did not target is dropped right after being begun.
            if (frameEvents.streams().keySet().contains(new TargetKey(streamId))) {
                continue;
            }
            outputTracker.drop(frameState.frameNumber);
        }
    }
}
