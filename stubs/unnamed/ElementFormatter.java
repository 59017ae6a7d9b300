/*
 * Stands in for kotlinx.serialization's descriptor toString lambda: element i as "name: serial
 * name".
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ElementFormatter implements Function1 {
   public final SerialDescriptor descriptor;
   public final byte kind;

   public ElementFormatter(SerialDescriptor descriptor, byte kind) {
      this.descriptor = descriptor;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object index) {
      int i = ((Number) index).intValue();
      return this.descriptor.getElementName(i) + ": " + this.descriptor.getElementDescriptor(i).getSerialName();
   }
}
