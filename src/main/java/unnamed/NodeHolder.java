/*
 * Exposes a StateNode through several interfaces. readIntValue unboxes the local at
 * LocalKeys.valueKey, so a null or non-Integer value throws.
 */
package unnamed;

public final class NodeHolder implements NodeSource, LocalValueSource, HolderMarker {
   public final StateNode node;

   public NodeHolder(StateNode node) {
      this.node = node;
   }

   @Override
   public final BaseNode getNode() {
      return this.node;
   }

   @Override
   public final int readIntValue() {
      return (Integer)this.readLocal(LocalKeys.valueKey);
   }
}
