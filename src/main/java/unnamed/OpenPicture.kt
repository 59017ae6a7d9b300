@file:JvmMultifileClass
@file:JvmName("PrintUtilsKt")

package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Opens the picture at uri in scope as the image source's picture and turns the print screen to
 * it; a picture that won't open becomes an error notice instead.
 */
fun openUriInTask(scope: CoroutineScope, source: ImageSource, viewModel: PrintViewModel, uri: Uri, name: String?) {
    scope.launch {
        try {
            source.open(uri, name)
            viewModel.sourceKind.value = SourceKind.Image
            viewModel.postMessage(null)
        } catch (e: Exception) {
            viewModel.postMessage(Notice("Couldn't open the picture. ${e.message ?: e}", true))
        }
    }
}
