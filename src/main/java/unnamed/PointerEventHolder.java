/*
 * Holds one EventPayload reference, set by the constructor and never reassigned.
 */
package unnamed;

public final class PointerEventHolder {
   public final EventPayload event;

   public PointerEventHolder(EventPayload data) {
      this.event = data;
   }
}
