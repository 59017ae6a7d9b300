// Stands in for androidx.compose.ui.platform.ComposeView (Compose UI, the renderer), with the
// window recomposer, AndroidUiFrameClock and GlobalSnapshotManager it brings: a view holding the
// root LayoutNode (LocalContext provided), composed by a real Recomposer on the main looper whose frame clock sends a
// frame as soon as anything waits for one, and whose snapshot changes are applied on the main
// looper, so a state change recomposes.
package androidx.compose.ui.platform

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.UiApplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.launch

class ComposeView(context: Context) : View(context) {
    @JvmField val root = LayoutNode()
    private val handler = Handler(Looper.getMainLooper())
    private var composition: Composition? = null
    private var applyPending = false
    private var writeObserver: ObserverHandle? = null
    private var recomposer: Recomposer? = null

    fun setContent(content: @Composable () -> Unit) {
        (composition ?: start()).setContent { CompositionLocalProvider(LocalContext provides context, content = content) }
    }

    private fun start(): Composition {
        lateinit var clock: BroadcastFrameClock
        clock = BroadcastFrameClock { handler.post { clock.sendFrame(System.nanoTime()) } }
        val coroutineContext = handler.asCoroutineDispatcher() + clock
        val running = Recomposer(coroutineContext).also { recomposer = it }
        CoroutineScope(coroutineContext).launch(start = CoroutineStart.UNDISPATCHED) { running.runRecomposeAndApplyChanges() }
        writeObserver = Snapshot.registerGlobalWriteObserver {
            if (!applyPending) {
                applyPending = true
                handler.post { applyPending = false; Snapshot.sendApplyNotifications() }
            }
        }
        return Composition(UiApplier(root), running).also { composition = it }
    }

    // As the real view does, leaving the window disposes the composition, so its effects end (the booth's camera stops).
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        composition?.dispose()
        composition = null
        writeObserver?.dispose()
        writeObserver = null
        recomposer?.cancel()
        recomposer = null
    }
}
