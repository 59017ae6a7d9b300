/*
 * Immutable value describing a stroke from a start point to an end point, with paint, time, cap
 * and flag. Each instance also gets a sequence id. equals and hashCode leave id out, so two
 * strokes built from the same arguments compare equal even though their ids differ.
 */
package unnamed;

public final class StrokeStyle {
   public final float startX;
   public final float startY;
   public final float endX;
   public final float endY;
   public final Object paint;
   public final long timeNanos;
   public final byte cap;
   public final boolean flag;
   public final int id;
   public static int instanceCount;
   public static final PatternRenderer lock = new PatternRenderer((byte)28);

   public StrokeStyle(float startX, float startY, float endX, float endY, Object paint, long timeNanos, int cap, boolean flag) {
      int id;
      // The counter is shared by all instances and incremented under the static lock, so
      // concurrent constructors never receive the same id until the int wraps around.
      synchronized(lock) {
         id = instanceCount++;
      }

      this.startX = startX;
      this.startY = startY;
      this.endX = endX;
      this.endY = endY;
      this.paint = paint;
      this.timeNanos = timeNanos;
      // Narrowing to byte keeps only the low 8 bits, so a cap of 300 is stored as 44.
      this.cap = (byte)cap;
      this.flag = flag;
      this.id = id;
   }

   @Override
   public boolean equals(Object other) {
      // The coordinates are compared with Float.compare, as hashCode hashes them, so NaN equals NaN
      // and 0.0 differs from -0.0.
      return this == other ? true : (other instanceof StrokeStyle && Float.compare(this.startX, ((StrokeStyle)other).startX) == 0 && Float.compare(this.startY, ((StrokeStyle)other).startY) == 0 && Float.compare(this.endX, ((StrokeStyle)other).endX) == 0 && Float.compare(this.endY, ((StrokeStyle)other).endY) == 0 && this.paint.equals(((StrokeStyle)other).paint) && this.timeNanos == ((StrokeStyle)other).timeNanos && this.cap == ((StrokeStyle)other).cap && this.flag == ((StrokeStyle)other).flag ? true : false);
   }

   @Override
   public int hashCode() {
      int hash = Float.hashCode(this.startX) * 31;
      int withStartY = (Float.hashCode(this.startY) + hash) * 31;
      int withEndX = (Float.hashCode(this.endX) + withStartY) * 31;
      int withEndY = (Float.hashCode(this.endY) + withEndX) * 31;
      int withPaint = (this.paint.hashCode() + withEndY) * 31;
      int withTime = (Long.hashCode(this.timeNanos) + withPaint) * 31;
      int withCap = (Byte.hashCode(this.cap) + withTime) * 31;
      return Boolean.hashCode(this.flag) + withCap;
   }
}
