package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.mutableStateOf
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The picture the print screen prints: it takes a shared, picked or pasted picture in, keeps the
 * crop, frame, alignment, turn and dither settings, and runs ImageDitherTask off the main thread
 * whenever one changes, publishing the rows and what the panel shows about them. Changing only the
 * dither config re-renders the last scaled raster instead of scaling again.
 */
class ImageSource(val context: Context, val scope: CoroutineScope) {
    val image = mutableStateOf<Picture?>(null)
    val rows = mutableStateOf<List<RowBits>>(emptyList())
    /** The printed width in dots, frame included; null without a picture. */
    val pictureWidthDots = mutableStateOf<Int?>(null)
    val crop = mutableStateOf<CropSize?>(null)
    /** The crop's size in pixels, while a crop is set. */
    val cropSize = mutableStateOf<Pair<Int, Int>?>(null)
    val tooTall = mutableStateOf(false)
    val ditherType = mutableStateOf(DitherType.none)
    val alignment = mutableStateOf(Alignment.center)
    val sizer = mutableStateOf(Sizer.auto)
    val config = mutableStateOf(Config(0.0, 0.0, DitherMode.atkinson, CharSettings(CharStyle.classic, 32)))

    private val task = ImageDitherTask()
    // One conversion at a time, in the order asked, since they share the task.
    private val worker = Dispatchers.Default.limitedParallelism(1)
    var job: Job? = null

    fun setPicture(picture: Picture?) {
        image.value = picture
        crop.value = null
        run(true)
    }

    fun clear() = setPicture(null)

    fun setCrop(value: CropSize?) {
        crop.value = value
        run(true)
    }

    fun setDitherType(value: DitherType) {
        ditherType.value = value
        run(true)
    }

    fun setAlignment(value: Alignment) {
        alignment.value = value
        run(true)
    }

    fun setSizer(value: Sizer) {
        sizer.value = value
        run(true)
    }

    fun setConfig(value: Config) {
        config.value = value
        run(false)
    }

    /**
     * Reads the picture at uri through the content resolver and makes it the picture; name
     * defaults to the file's display name.
     */
    suspend fun open(uri: Uri, name: String?): Picture {
        val picture = withContext(Dispatchers.IO) {
            val resolver = context.contentResolver
            val shownName = name ?: resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            } ?: uri.lastPathSegment ?: "Picture"
            val bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                ?: throw IOException("It isn't a picture Android can read.")
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            Picture(shownName, ArgbImage(bitmap.width, bitmap.height, pixels))
        }
        setPicture(picture)
        return picture
    }

    private fun run(convert: Boolean) {
        val picture = image.value
        val cropValue = crop.value
        val type = ditherType.value
        val align = alignment.value
        val turn = sizer.value
        val settings = config.value
        job = scope.launch {
            val result = withContext(worker) {
                task.source = picture
                task.crop = cropValue
                task.ditherType = type
                task.alignment = align
                task.sizer = turn
                task.config = settings
                if (convert) task.convert() else task.buildRows()
                Triple(task.rows.filterIsInstance<RowBits>(), task.width, task.error)
            }
            rows.value = result.first
            pictureWidthDots.value = result.second
            tooTall.value = result.third != null
            cropSize.value = if (picture != null && cropValue != null) {
                CropRegion.of(picture.image.width, picture.image.height, cropValue)?.let { Pair(it.width, it.height) }
            } else {
                null
            }
        }
    }
}
