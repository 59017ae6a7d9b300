@file:JvmMultifileClass
@file:JvmName("PrintUtilsKt")

package unnamed

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** Hands file to the camera launcher as the place the picture it takes is written to, through the app's FileProvider. */
fun shareFile(file: File, launcher: ActionHandle, context: Context) {
    launcher.launch(fileUri(context, file))
}

/** The content URI another app reaches one of the app's files by, through its FileProvider. */
fun fileUri(context: Context, file: File): Uri = FileProvider.getUriForFile(context, context.packageName + ".files", file)
