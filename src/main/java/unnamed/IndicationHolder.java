/*
 * Holds the shared defaultIndication local, created once at class load from a DefaultProvider;
 * IndicationUpdater reads it.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class IndicationHolder {
   public static final ProvidableCompositionLocal defaultIndication;
   // What DefaultProvider's kind 2 reads before giving the default indication.
   public static final PreloadedDefaults defaults = new PreloadedDefaults();

   static {
      DefaultProvider provider = new DefaultProvider((byte)2);
      defaultIndication = new StaticProvidableCompositionLocal(provider);
   }
}
