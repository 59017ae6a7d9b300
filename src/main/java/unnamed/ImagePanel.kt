@file:JvmName("ImagePanel")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import java.io.File

/** Request codes of what the print panel starts; MainActivity opens the picture they return. */
const val REQUEST_CAMERA = 11
const val REQUEST_PICTURE = 12

/** Where the camera writes the picture it takes for the print panel. */
fun cameraFile(context: Context) = File(context.cacheDir, "camera.jpg")

/**
 * The Picture tab: PrintPanelContent's full panel, its launchers asking for the camera permission
 * and starting the camera and the system's photo and document pickers from the activity.
 */
@Composable
fun imagePanel(viewModel: PrintViewModel) {
    val activity = LocalContext.current as Activity
    val launchers = remember(activity) {
        listOf(
            ActionHandle { activity.requestPermissions(arrayOf(it as String), 0) },
            ActionHandle { activity.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, it as Uri), REQUEST_CAMERA) },
            ActionHandle { activity.startActivityForResult(Intent(Intent.ACTION_PICK).setType(it as String), REQUEST_PICTURE) },
            ActionHandle {
                val types = it as Array<*>
                activity.startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(types[0] as String), REQUEST_PICTURE)
            },
        )
    }
    PrintPanelContent(viewModel.imageSource, viewModel, activity, cameraFile(activity), launchers[1], launchers[0], launchers[2], launchers[3], viewModel.scope)
        .invoke(LayoutModifiers.INSTANCE, currentComposer, 0)
    // Crop… opens the crop dialog over the picture.
    val picture = viewModel.imageSource.image.value
    if (viewModel.cropOpen.value && picture != null) cropDialog(viewModel, picture)
}

/**
 * The crop dialog over [picture]: CropDialogContent with the crop being drawn (the one set, else
 * the whole picture), its shape and the preview's drag, kept while the dialog shows.
 */
@Composable
fun cropDialog(viewModel: PrintViewModel, picture: Picture) {
    val whole = remember { CropSize(0.0, 0.0, 1.0, 1.0) }
    val size = remember { mutableStateOf(viewModel.imageSource.crop.value ?: whole) }
    val shape = remember { mutableStateOf(ShapeOptionsContent.ANY) }
    val drag = remember { mutableStateOf<CropDragState?>(null) }
    val image = picture.image
    val bitmap = remember(picture) { BitmapWrapper(Bitmap.createBitmap(image.pixels, image.width, image.height, Bitmap.Config.ARGB_8888)) }
    val density = Density(LocalContext.current.resources.displayMetrics.density)
    Column {
        CropDialogContent(picture, drag, whole, image.width.toDouble() / image.height, size, shape, bitmap, density, viewModel)
            .invoke(LayoutModifiers.INSTANCE, currentComposer, 0)
    }
}
