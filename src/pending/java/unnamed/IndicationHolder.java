/*
 * Holds the shared defaultIndication local, created once at class load from a DefaultProvider;
 * IndicationUpdater reads it.
 */
package unnamed;

public abstract class IndicationHolder {
   public static final LocalValue defaultIndication;

   static {
      DefaultProvider provider = new DefaultProvider((byte)2);
      defaultIndication = new LocalValue(provider, (byte)0);
   }
}
