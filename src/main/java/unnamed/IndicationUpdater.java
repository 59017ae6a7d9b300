/*
 * Action run against a NodeDelegate, with two kinds. Kind 0 reads the indication factory from
 * defaultIndication, swaps it into the node and rebuilds the indication instance when the factory
 * changed. Any other kind invalidates the node's indication and returns true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class IndicationUpdater implements Action {
   public final byte switching_field;
   public final NodeDelegate node;

   public IndicationUpdater(NodeDelegate node, byte switching_field) {
      this.switching_field = switching_field;
      this.node = node;
   }

   @Override
   public final Object invoke() {
      byte kind = this.switching_field;
      NodeDelegate node = this.node;
      switch(kind) {
      case 0: {
         // The diagnostic goes through Diagnostics.report, and the node is still updated
         // afterwards, with no factory.
         Object factory = ObjectUtils.resolveLocal(node, IndicationHolder.defaultIndication);
         if(!(factory instanceof IndicationNodeFactory)) {
            Diagnostics.report("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + factory);
         }

         IndicationNodeFactory old = node.indication;
         node.indication = factory instanceof IndicationNodeFactory ? (IndicationNodeFactory)factory : null;
         // Nothing is rebuilt on the first assignment, when old is null, or when the factory is
         // unchanged.
         if(old != null && !Intrinsics.areEqual(factory, old)) {
            IndicationNode instance = node.instance;
            // With no instance, the indication is updated only while the node is not attached; an
            // existing instance is detached first so it is not left behind.
            if(instance == null) {
               if(!node.isAttached) {
                  node.instance = null;
                  node.updateIndication();
               }
            } else {
               node.detachInstance(instance);
               node.instance = null;
               node.updateIndication();
            }
         }

         return Unit.INSTANCE;
      }
      default:
         node.invalidateIndication();
         return Boolean.TRUE;
      }
   }
}
