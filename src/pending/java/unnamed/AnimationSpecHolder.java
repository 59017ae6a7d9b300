/*
 * Holds the shared defaultSpring local, created once at class load from a RandomSource.
 */
package unnamed;

public abstract class AnimationSpecHolder {
   public static final LocalValue defaultSpring;

   static {
      RandomSource source = new RandomSource((byte)12);
      defaultSpring = new LocalValue(source, (byte)1);
   }
}
