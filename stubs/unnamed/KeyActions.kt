/*
 * Stands in for Compose foundation's key command runner (the renderer). Plain body.
 */
package unnamed

import kotlin.jvm.internal.Ref

class KeyActions(val command: KeyCommand, val handler: KeyHandler, val result: Ref.BooleanRef, val kind: Byte) {
    fun invoke(session: EditSession) {}
}
