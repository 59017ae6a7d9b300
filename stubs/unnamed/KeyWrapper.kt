/*
 * Stands in for Compose UI's key event wrapper (the renderer): the Android key event inside.
 */
package unnamed

import android.view.KeyEvent

class KeyWrapper(@JvmField val event: KeyEvent)
