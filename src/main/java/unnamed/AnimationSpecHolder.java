/*
 * Holds the shared defaultSpring local, created once at class load from a DefaultValueLambda.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class AnimationSpecHolder {
   public static final ProvidableCompositionLocal defaultSpring;

   static {
      DefaultValueLambda source = new DefaultValueLambda((byte)12);
      defaultSpring = new StaticProvidableCompositionLocal(source);
   }
}
