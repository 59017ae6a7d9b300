/*
 * Function whose behaviour is chosen by kind. Kinds 0 to 4 test a Character and return
 * a Boolean. The other kinds act on nodes, schemas, bytes or scopes and mostly return Unit, though
 * a few return a string, a value or a holder. Kinds that change a node act only when it reports
 * itself active or attached.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;

import kotlin.Unit;

public final class CharValidator implements UnaryFunction {
   public final byte kind;

   public CharValidator(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object element) {
      // matches starts true and only kinds 0 to 4 can set it false; those are also the only kinds
      // that reach the final return.
      boolean matches = true;
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
         case 0:
            if(((Character)element).charValue() != '-') {
               matches = false;
            }
            break;
         case 1: {
            char c = (Character)element;
            // Accepts the letter in either case.
            if(c != 'T' && c != 't') {
               matches = false;
            }
            break;
         }
         case 2:
            if(((Character)element).charValue() == ':') {
               break;
            }
            matches = false;
            break;
         case 3:
            if(((Character)element).charValue() == ':') {
               break;
            }
            matches = false;
            break;
         case 4: {
            char c = (Character)element;
            // ':' is the character right after '9', so this accepts exactly the ASCII digits '0'
            // to '9'.
            if('0' <= c && c < ':') {
               break;
            }
            matches = false;
            break;
         }
         case 5: {
            // Registers the five JSON element types under their names, each with its own
            // DefaultProvider of kind 4 to 8.
            JsonSchema schema = (JsonSchema)element;
            JsonSchema.addEntry(schema, "JsonPrimitive", new SchemaEntry(new DefaultProvider((byte)4)));
            JsonSchema.addEntry(schema, "JsonNull", new SchemaEntry(new DefaultProvider((byte)5)));
            JsonSchema.addEntry(schema, "JsonLiteral", new SchemaEntry(new DefaultProvider((byte)6)));
            JsonSchema.addEntry(schema, "JsonObject", new SchemaEntry(new DefaultProvider((byte)7)));
            JsonSchema.addEntry(schema, "JsonArray", new SchemaEntry(new DefaultProvider((byte)8)));
            return unit;
         }
         case 6:
            return unit;
         case 7:
            return unit;
         case 8:
            return unit;
         case 9:
            return unit;
         case 10: {
            AttachedNodeProbe probe = (AttachedNodeProbe)element;
            if(probe.isActive()) {
               NodeState state = probe.state;
               if(!state.detached) {
                  UnaryFunction handler = probe.source.handler();
                  // A pending value only schedules a layout. With no handler, all three pending
                  // fields are cleared before scheduling. Otherwise the first two are cleared, the
                  // state is bound to the probe, and the handler becomes the new pendingValue.
                  if(probe.source.pending() != null) {
                     state.scheduleLayout();
                  } else if(handler == null) {
                     state.pendingFirst = null;
                     state.pendingSecond = null;
                     state.pendingValue = null;
                     state.scheduleLayout();
                  } else {
                     state.pendingFirst = null;
                     state.pendingSecond = null;
                     state.bindWith(probe, 9223372034707292159L, 0L);
                     state.pendingValue = handler;
                  }
               }
            }
            return unit;
         }
         case 11: {
            AttachedNodeProbe probe = (AttachedNodeProbe)element;
            if(probe.isActive()) {
               LayerHandle layer = probe.layer;
               if(layer != null) {
                  probe.state.releaseLayer(layer);
               }
            }
            return unit;
         }
         case 12:
            // Masking with 0xff turns the signed byte into 0 to 255, so -1 formats as "FF" and 10
            // as "0A".
            return String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte)element).byteValue() & 0xff)}, 1));
         case 13:
         case 19:
            return unit;
         case 14:
            return ((ValueBox)element).value;
         case 15: {
            IndexInterval bounds = (IndexInterval)element;
            // Prints the bounds as a half-open range, such as "[2, 5)".
            return "[" + bounds.start + ", " + bounds.end + ")";
         }
         case 16: {
            Bundle2 handle = ((Closer)element).handle;
            // A null handle is skipped; the same holds for a null subscription in kind 18.
            if(handle != null) {
               handle.close();
            }
            return unit;
         }
         case 17: {
            NodeFlags flags = (NodeFlags)element;
            MeasuredNode measured = flags.measured;
            // A failure while marking the node dirty is handed to the measured node's
            // recordFailure.
            try {
               if(flags.isActive()) {
                  flags.markDirty(true);
               }
               return unit;
            } catch(Throwable error) {
               measured.recordFailure(error);
               throw null;
            }
         }
         case 18: {
            Subscription subscription = ((NodeFlags)element).subscription;
            if(subscription != null) {
               ((ActiveSubscription)subscription).release();
            }
            return unit;
         }
         case 20: {
            AttachedNodeProbe refreshing = (AttachedNodeProbe)element;
            if(refreshing.isActive()) {
               refreshing.node.refresh();
            }
            return unit;
         }
         case 21: {
            UsageScope scope = (UsageScope)element;
            Context context = (Context)ScopeLocals.resolve(scope, Locals.CONTEXT);
            Density density = (Density)ScopeLocals.resolve(scope, Keys.POINTER);
            Settings settings = (Settings)ScopeLocals.resolve(scope, SettingsKeys.SETTINGS);
            // Without a Settings value the result is null rather than a holder.
            return settings != null ? new ContextHolder(context, density, settings.value) : null;
         }
         case 22:
            // Returns true for an inactive element.
            return !((Activatable)element).isActive();
         case 23: {
            MeasuredNode node = (MeasuredNode)element;
            if(node.isAttached()) {
               // Kinds 23 and 24 pass the same arguments, false and 7, to clearFlags and setFlags
               // respectively.
               MeasuredNode.clearFlags(node, false, 7);
            }
            return unit;
         }
         case 24: {
            MeasuredNode node = (MeasuredNode)element;
            if(node.isAttached()) {
               MeasuredNode.setFlags(node, false, 7);
            }
            return unit;
         }
         case 25: {
            MeasuredNode node = (MeasuredNode)element;
            if(node.isAttached()) {
               node.invalidate();
            }
            return unit;
         }
         case 26: {
            MeasuredNode node = (MeasuredNode)element;
            if(node.isAttached()) {
               // Kinds 26 and 27 both request a layout, and kind 28 and the default both request a
               // measure, in each case only for attached nodes.
               node.requestLayout(false);
            }
            return unit;
         }
         case 27: {
            MeasuredNode node = (MeasuredNode)element;
            if(node.isAttached()) {
               node.requestLayout(false);
            }
            return unit;
         }
         case 28: {
            MeasuredNode node = (MeasuredNode)element;
            if(node.isAttached()) {
               node.requestMeasure(false);
            }
            return unit;
         }
         default: {
            MeasuredNode node = (MeasuredNode)element;
            if(node.isAttached()) {
               node.requestMeasure(false);
            }
            return unit;
         }
      }

      return matches;
   }
}
