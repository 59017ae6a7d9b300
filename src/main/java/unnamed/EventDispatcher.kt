/*
 * Hands pointer events that `shouldDispatch` accepts to the subclass's `commit` and consumes every
 * change when it acts. While `collect` runs its handler, `loading` is true (until it returns,
 * throws or is cancelled), so events are committed on the Initial pass and consumed regardless of
 * `commit`'s result. Otherwise `commit` runs on the Main pass, and changes are consumed only if it
 * returns true.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import unnamed.PointerInputChange as PointerPartData

abstract class EventDispatcher(
   val store: ScrollFling,
   val request: Function2<Any, Any, Any>,
   var callback: PointerInputNode<Any>,
) {
   abstract fun commit(event: PointerEventData): Boolean

   var loading: Boolean = false
   val listeners: ListenerSet<Any> = ListenerSet<Any>(13)

   open fun shouldDispatch(event: PointerEventData): Boolean {
      return event.type == 6
   }

   fun dispatch(event: PointerEventData, pass: PointerEventPass, time: Long) {
      val changes = event.changes
      // A single consumed change anywhere in the event skips dispatch entirely.
      for (index in 0 until changes.size) {
         if ((changes[index] as PointerPartData).isConsumed()) {
            return
         }
      }
      if (this.shouldDispatch(event)) {
         if (pass == PointerEventPass.Initial && this.loading) {
            this.commit(event)
            for (index in 0 until changes.size) {
               (changes[index] as PointerPartData).consume()
            }
         }
         if (pass == PointerEventPass.Main && !this.loading && this.commit(event)) {
            for (index in 0 until changes.size) {
               (changes[index] as PointerPartData).consume()
            }
         }
      }
   }

   suspend fun collect(handler: Function2<Any, Any, Any>) {
      this.loading = true
      try {
         coroutineScope {
            handler(this, store)
         }
      } finally {
         this.loading = false
      }
   }
}
