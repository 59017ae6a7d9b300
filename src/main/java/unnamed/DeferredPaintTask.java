/*
 * Captures the frame events, offset and x and y at construction, so owner.events.draw can run
 * later, on whichever thread runs this Runnable, with those fixed values.
 */
package unnamed;

public final class DeferredPaintTask implements Runnable {
   public final PaintOwner owner;
   public final FrameEvents pixels;
   public final long offset;
   public final int x;
   public final int y;

   public DeferredPaintTask(PaintOwner owner, FrameEvents pixels, long offset, int x, int y) {
      this.owner = owner;
      this.pixels = pixels;
      this.offset = offset;
      this.x = x;
      this.y = y;
   }

   @Override
   public void run() {
      this.owner.events.onBufferLost(this.pixels, this.offset, this.x, this.y);
   }
}
