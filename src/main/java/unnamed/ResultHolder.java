/*
 * Base class with two shapes, chosen by the kind passed to its constructor. Kind 1 pairs a
 * ProbeState in state with a PendingResult in future; any other kind keeps a reusable int[2] in
 * future and leaves state null.
 * (The PendingResult of kind 1 is a CompletableDeferred; the other kind is Compose UI's text segment
 * iterator, whose following, preceding and getRange these are.)
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public abstract class ResultHolder {
   public final Object future;
   public Object state;

   public abstract int[] following(int current);

   public abstract int[] preceding(int current);

   /**
    * The same two-element array is returned on every call, so a caller must read or copy it before
    * the next call; negative or equal indices give null.
    */
   public final int[] getRange(int start, int end) {
      if(start >= 0 && end >= 0 && start != end) {
         int[] cache = (int[])this.future;
         cache[0] = start;
         cache[1] = end;
         return cache;
      }

      return null;
   }

   /**
    * Returns 0 while the result is pending, 1 on success, the failure's own code for a
    * ReadoutFailure, and 2 when the probe code is 0 or the result was cancelled.
    */
   public final int status() {
      if(((ProbeState)this.state).code != 0) {
         CompletableDeferred pending = (CompletableDeferred)this.future;
         if(!pending.isCompleted()) {
            return 0;
         }

         if(!pending.isCancelled()) {
            Object value = ((ResultValue)pending.getCompleted()).value;
            if(!(value instanceof ReadoutFailure)) {
               return 1;
            }

            return ((ReadoutFailure)value).code;
         }
      }

      return 2;
   }

   /**
    * state must hold a String here; a null state ends in throwUninitializedPropertyAccessException.
    */
   public final String requireText() {
      String text = (String)this.state;
      if(text == null) {
         Intrinsics.throwUninitializedPropertyAccessException("text");
         throw null;
      } else {
         return text;
      }
   }

   public ResultHolder(byte kind) {
      switch(kind) {
      case 1:
         this.state = new ProbeState(1);
         this.future = CompletableDeferredKt.CompletableDeferred(null);
         return;
      default:
         this.future = new int[2];
         return;
      }
   }
}
