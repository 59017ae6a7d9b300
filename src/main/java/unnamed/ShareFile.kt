@file:JvmMultifileClass
@file:JvmName("PrintUtilsKt")

package unnamed

import android.content.Context
import android.net.Uri
import java.io.File

/** Hands file to the camera launcher as the place the picture it takes is written to. */
fun shareFile(file: File, launcher: ActionHandle, context: Context) {
    launcher.launch(Uri.fromFile(file))
}
