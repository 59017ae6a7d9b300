/*
 * Turns each camera frame into a 384x288 grayscale image. The frame is rotated, optionally
 * mirrored, center-cropped to 4:3 and scaled into a reused bitmap, then reduced to luma. Callers
 * of detectWithTimeout register a deferred and get the next frame's image plus a bitmap snapshot.
 * When the color mode needs a mask or the pattern style needs faces, a snapshot goes to a
 * single-thread analysis executor, at most one run at a time. Once the needed results exist, the
 * frame is rendered with config and reported to listener.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.SystemClock
import unnamed.Background
import unnamed.Background as ColorMode
import unnamed.BitmapDecodeTask as AnalysisTask
import unnamed.MonoRaster as GrayImage
import unnamed.WordsProvider as Adjustment
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.mediapipe.tasks.vision.facedetector.FaceDetector
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenter
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

// ═══ FRAME PROCESSOR ═══

class FrameProcessor(val context: Context, val listener: FrameListener) {

    /**
     * detectWithTimeout changes pendingCallbacks only through tasks on this single thread, so its
     * add and remove run in order.
     */
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor(WorkerThreadFactory(0))
    var scheduledTask: ScheduledFuture<*>? = null

    /**
     * Waits up to two seconds for the next processed frame.
     * Returns null when no frame arrived in time.
     */
    suspend fun detectWithTimeout(): DetectOutcome? {
        val deferred = CompletableDeferred<DetectOutcome>()
        scheduler.execute { pendingCallbacks.add(deferred) }
        // On timeout the deferred is still queued, so it is removed again; otherwise a later frame
        // would complete a deferred nobody awaits. The removal is queued behind the add on the
        // same thread, so it cannot run first.
        val result = withTimeoutOrNull(2000L) { deferred.await() }
        if (result == null) {
            scheduler.execute { pendingCallbacks.remove(deferred) }
        }
        return result
    }

    var active = false
    var frameIndex = 0
    /**
     * Null means no result yet; while a needed result is null, frames are not reported.
     */
    var segmentationMask: AnalysisResult<ByteArray>? = null
    var faceLandmarks: AnalysisResult<List<Any>>? = null
    var analysisRunning = false
    var lastAnalysisTime = 0L
    var analysisGeneration = 0

    var config = ProcessorConfig(
        DitherMode.atkinson,
        0.0,
        0.0,
        ColorMode.room,
        PatternOption.all[2],
        PatternStyle.none,
        Adjustment.defaults
    )
    var colorModes: ArrayList<ColorMode?> = PacketBatcher.colorModes
    var labels: List<PatternStyle> = PatternStyle.VALUES

    val analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor(WorkerThreadFactory(1))

    // ── per-session buffers ───────────────────────────────────────────────────
    private val pendingCallbacks = ArrayList<CompletableDeferred<DetectOutcome>>()
    private val scratchBitmap = android.graphics.Bitmap.createBitmap(384, 288, android.graphics.Bitmap.Config.ARGB_8888)
    private val pixelBuffer = java.nio.ByteBuffer.allocate(384 * 288 * 4)
    private val paint = android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG)

    /**
     * Renders a camera frame into the scratch bitmap, hands it to waiting callers,
     * optionally starts a new analysis and reports the rendered result to [listener].
     */
    fun processFrame(bitmap: Bitmap, rotation: Int, mirrored: Boolean) {
        if (!active) return
        val now = SystemClock.elapsedRealtime()
        val index = frameIndex
        // Indexed by frame number modulo the list size, so colorModes must not be empty.
        val frameMode = colorModes[index % colorModes.size]
        var mode = config.background
        if (mode == ColorMode.mix) {
            // In mix mode this frame's entry is used, falling back to PacketBatcher.colorModes
            // when the entry is null.
            mode = frameMode ?: PacketBatcher.colorModes[index % PacketBatcher.colorModes.size]!!
        }
        val needsSegmentation = mode != ColorMode.room
        val needsFaces = config.style != PatternStyle.none
        // && binds tighter than ||, so this is true when any needed result is still missing.
        val waitingForResults = needsSegmentation && segmentationMask == null || needsFaces && faceLandmarks == null
        // Example: results present, last run at 1000 ms; at 1040 nothing starts (40 < 45), at 1045
        // a run starts. Missing results skip the 45 ms wait, but never a running analysis.
        val startAnalysis = (needsSegmentation || needsFaces) && !analysisRunning &&
            (waitingForResults || now - lastAnalysisTime >= 45L)

        // Crop the rotated frame to 4:3 around its center and scale it into the 384x288 scratch bitmap
        val rotatedWidth = if (rotation % 180 != 0) bitmap.height else bitmap.width
        val rotatedHeight = if (rotation % 180 != 0) bitmap.width else bitmap.height
        // Example: 1920x1080 at rotation 90 gives 1080x1920; cropWidth = min(1080, 2560) = 1080,
        // cropHeight = 810, offsetX = 0, offsetY = 555.
        val cropWidth = minOf(rotatedWidth.toDouble(), rotatedHeight * 4.0 / 3.0)
        val cropHeight = 3.0 * cropWidth / 4.0
        val offsetX = (rotatedWidth - cropWidth) / 2.0
        val offsetY = (rotatedHeight - cropHeight) / 2.0
        val matrix = Matrix()
        // The steps apply in order: center the source on the origin, rotate, move to the rotated
        // frame's center, mirror about it, shift by the crop offset, scale the crop to 384x288.
        matrix.postTranslate(-bitmap.width / 2f, -bitmap.height / 2f)
        matrix.postRotate(rotation.toFloat())
        val centerX = rotatedWidth / 2f
        val centerY = rotatedHeight / 2f
        matrix.postTranslate(centerX, centerY)
        if (mirrored) {
            matrix.postScale(-1f, 1f, centerX, centerY)
        }
        matrix.postTranslate(-offsetX.toFloat(), -offsetY.toFloat())
        matrix.postScale((384.0 / cropWidth).toFloat(), (288.0 / cropHeight).toFloat())
        Canvas(scratchBitmap).drawBitmap(bitmap, matrix, paint)
        pixelBuffer.clear()
        scratchBitmap.copyPixelsToBuffer(pixelBuffer)
        pixelBuffer.rewind()
        // 384 * 288 * 4 = 442368 bytes, one full ARGB_8888 frame.
        if (pixelBuffer.limit() < 442368) {
            android.util.Log.e("FrameProcessor", "too few bytes for the size")
            return
        }

        // Convert the RGBA pixels to 8-bit luma with rounded BT.601 weights
        val luma = ByteArray(110592)
        for (y in 0 until 288) {
            // 1536 = 384 pixels * 4 bytes per row.
            val rowStart = y * 1536
            for (x in 0 until 384) {
                val p = (x shl 2) + rowStart
                val red = (pixelBuffer.get(p).toInt() and 0xff) * 299
                val green = (pixelBuffer.get(p + 1).toInt() and 0xff) * 587 + red
                // Adding 500 rounds the division by 1000; white gives 255 * 1000 = 255000, then
                // (255000 + 500) / 1000 = 255.
                luma[y * 384 + x] = (((pixelBuffer.get(p + 2).toInt() and 0xff) * 114 + green + 500) / 1000).toByte()
            }
        }
        val image = GrayImage(luma, 384, 288)

        // A copy is taken only when a caller or an analysis will keep it, since scratchBitmap is
        // redrawn on every frame.
        val snapshot: Bitmap? = if (pendingCallbacks.isEmpty() && !startAnalysis) {
            null
        } else {
            scratchBitmap.copy(Bitmap.Config.ARGB_8888, false)
        }
        if (snapshot != null && pendingCallbacks.isNotEmpty()) {
            for (callback in pendingCallbacks) {
                // All waiting callers share the same image and snapshot.
                callback.complete(DetectOutcome(image, snapshot))
            }
            pendingCallbacks.clear()
        }
        if (startAnalysis && snapshot != null) {
            // While this stays true, no further analysis is started.
            analysisRunning = true
            lastAnalysisTime = now
            analysisExecutor.execute(AnalysisTask(needsSegmentation, this, snapshot, needsFaces, analysisGeneration))
        }
        // Until the first needed results arrive, no frame is reported.
        if (!waitingForResults) {
            val mask = if (needsSegmentation) segmentationMask?.value else null
            val faces = if (needsFaces) faceLandmarks?.value else null
            val frame = RenderFrame(image, mask, faces, frameIndex, frameMode, labels)
            val rendered = PacketBatcher.render(listOf(frame), config)
            // The flags are true when a needed result exists but holds no value.
            listener.onFrame(FrameResult(rendered, needsSegmentation && mask == null, needsFaces && faces == null))
        }
    }

    // ── session and camera ────────────────────────────────────────────────────
    var provider: ProcessCameraProvider? = null

    /** Takes the booth's settings: the config, the shot coming frames are for, the mix backgrounds and hats. */
    fun apply(config: ProcessorConfig, shotIndex: Int, frames: ArrayList<Background?>, overlays: ArrayList<PatternStyle>) {
        scheduler.execute {
            this.config = config
            frameIndex = shotIndex
            colorModes = frames
            labels = overlays
        }
    }

    /** Starts a session from shot 0; while results are shown, no frames are processed. */
    fun open(results: List<PhotoResult>?, config: ProcessorConfig, frames: ArrayList<Background?>, overlays: ArrayList<PatternStyle>) {
        apply(config, 0, frames, overlays)
        scheduler.execute { active = results == null }
    }

    /** Forgets the last analyses, so frames wait for fresh ones. */
    fun prepare() {
        scheduler.execute {
            analysisGeneration++
            segmentationMask = null
            faceLandmarks = null
            analysisRunning = false
        }
    }

    /** Starts the camera; its frames come to processFrame on the scheduler thread, front ones mirrored. */
    fun open(facing: CameraFacing) {
        val analysis = ImageAnalysis.Builder().build()
        analysis.setAnalyzer(scheduler) { image ->
            processFrame(image.toBitmap(), image.imageInfo.rotationDegrees, facing == CameraFacing.front)
            image.close()
        }
        scheduler.execute { active = true }
        val cameraProvider = ProcessCameraProvider.getInstance(context).get() as ProcessCameraProvider
        provider = cameraProvider
        cameraProvider.bindToLifecycle(context, facing.selector, analysis)
    }

    fun shutdown() {
        provider?.unbindAll()
        provider = null
        scheduler.execute { active = false }
    }

    /** Processes a still picture as the camera's frame. */
    fun stage(bitmap: Bitmap) {
        scheduler.execute {
            active = true
            processFrame(bitmap, 0, false)
        }
    }

    suspend fun captureShot(): DetectOutcome? = detectWithTimeout()

    /** Bakes a grabbed frame as shot index: the analyses the config needs run on its snapshot, then it is dithered. */
    fun bakeShot(frame: DetectOutcome, index: Int): PhotoResult {
        val config = config
        val frameMode = colorModes[index % colorModes.size]
        val mode = if (config.background == Background.mix) frameMode ?: PacketBatcher.colorModes[index % PacketBatcher.colorModes.size] else config.background
        val mask = if (mode != Background.room) mediaPipeHelper.segmentPerson(context, frame.snapshot) else null
        val faces = if (config.style != PatternStyle.none) mediaPipeHelper.detectFaces(context, frame.snapshot) as List<Any>? else null
        val baked = PacketBatcher.render(listOf(RenderFrame(frame.image, mask, faces, index, frameMode, labels)), config)
        return PhotoResult(baked, config.dither.createConverter().rows(baked), mode)
    }

    companion object {
        @JvmField val mediaPipeHelper = MediaPipeHelper()
        /**
         * Volatile so a value written on one thread is seen on others; shared by all instances.
         */
        @Volatile @JvmField var segmenterInstance: ImageSegmenter? = null
        @Volatile @JvmField var faceDetectorInstance: FaceDetector? = null
    }
}
