/*
 * Stands in for Compose foundation's key mapping (the renderer): no key maps to a command here.
 */
package unnamed

import android.view.KeyEvent

class KeyMaps {
    fun lookup(event: KeyEvent): KeyCommand? = null

    companion object {
        @JvmField val DEFAULT = KeyMaps()
    }
}
