/*
 * Captures the frame events, frame number, stream id and output id at construction, so
 * owner.listener.onBufferLost can run later, on whichever thread runs this Runnable, with those
 * fixed values.
 */
package unnamed;

public final class DeferredPaintTask implements Runnable {
   public final PaintOwner owner;
   public final FrameEvents requestMetadata;
   public final long frameNumber;
   public final int streamId;
   public final int outputId;

   public DeferredPaintTask(PaintOwner owner, FrameEvents requestMetadata, long frameNumber, int streamId, int outputId) {
      this.owner = owner;
      this.requestMetadata = requestMetadata;
      this.frameNumber = frameNumber;
      this.streamId = streamId;
      this.outputId = outputId;
   }

   @Override
   public void run() {
      this.owner.listener.onBufferLost(this.requestMetadata, this.frameNumber, this.streamId, this.outputId);
   }
}
