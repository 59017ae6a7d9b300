/*
 * Holds the shared defaultSpring local, created once at class load from a RandomSource.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class AnimationSpecHolder {
   public static final ProvidableCompositionLocal defaultSpring;

   static {
      RandomSource source = new RandomSource((byte)12);
      defaultSpring = new StaticProvidableCompositionLocal(source);
   }
}
