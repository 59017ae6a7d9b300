package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.ProduceStateScope
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The first commit's suspend blocks under one name, told apart by kind (the completion is the
 * continuation a suspend lambda is made with). The one the app runs is kind 12, PrintUtil.printRow's
 * preview loader: in the row's produce-state scope it reads the print's picture file into a Bitmap
 * off the main thread (null when the file can't be decoded).
 */
class SuspendBlocks(private val file: File, completion: Continuation<*>?, kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (scope as ProduceStateScope<Bitmap?>).value = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(file.path) }
        return Unit
    }
}
