package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The Template tab's "Try Again" (kind 0): reloads the catalog from the hub in [scope]. */
class RetryAction(@JvmField val scope: CoroutineScope, @JvmField val templateViewModel: TemplateViewModel, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> scope.launch { templateViewModel.reloadTemplates() }
        }
    }
}
