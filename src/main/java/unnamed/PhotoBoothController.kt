/*
 * Runs a photo booth session. Saved preferences seed the dither, background, style, words, pattern
 * and strip flows, and `buildSettings` folds them into a `ProcessorConfig`. `publishSettings`
 * pushes that config to the `FrameProcessor`, while `launchSession` passes it to a freshly
 * launched `open` call. `refreshCamera` moves `CameraState` between off, starting, live, missing
 * and notAllowed based on `running`, existing results, the front-camera feature and camera
 * permission. `runCapture` waits for the camera to go live, counts down, flashes, grabs each frame
 * and bakes it in the background, then gathers the results in shot order.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.PacketBatcher.DITHER_MODES as supportedDitherModes
import unnamed.PatternStyle
import unnamed.PatternStyle as OverlaySpec

class PhotoBoothController(private val context: Context, private val scope: CoroutineScope) {
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences("tinyrip", Context.MODE_PRIVATE)
    private val mainHandler = Handler(Looper.getMainLooper())

    private val frameProcessor = FrameProcessor(context, CameraController(this))
    private var captureJob: Job? = null
    var camera: CameraFacing? = null
    var shotIndex = 0

    /**
     * The saved key is matched against `DitherMode.key`, and a missing, unknown or unsupported
     * mode falls back to atkinson.
     */
    @JvmField val ditherFlow = MutableStateFlow(
        DitherMode.values().firstOrNull { it.key == prefs.getString("booth.method", null).orEmpty() }
            ?.takeIf { it in supportedDitherModes }
            ?: DitherMode.atkinson
    )
    @JvmField val backgroundFlow = MutableStateFlow(
        Background.fromName(prefs.getString("booth.background", null).orEmpty()) ?: Background.room
    )
    @JvmField val hatFlow = MutableStateFlow(
        PatternStyle.values().firstOrNull { it.name == prefs.getString("booth.hat", null).orEmpty() }
            ?: PatternStyle.none
    )
    /**
     * Words are stored joined by newlines; "a\nb" yields two words, but a value that does not
     * split into exactly two lines falls back to `WordsProvider.defaults`.
     */
    @JvmField val wordsFlow = MutableStateFlow(
        prefs.getString("booth.words", null)?.split("\n")?.takeIf { it.size == 2 } ?: WordsProvider.defaults
    )
    /**
     * An index outside `PatternOption.all` is replaced by 2, so `buildSettings` can index the list
     * directly.
     */
    @JvmField val patternFlow = MutableStateFlow(
        prefs.getInt("booth.pattern", 2).takeIf { it in PatternOption.all.indices } ?: 2
    )
    private val _photoStrip = MutableStateFlow(prefs.getBoolean("booth.strip", false))
    @JvmField val brightnessFlow = MutableStateFlow(0.0)
    @JvmField val contrastFlow = MutableStateFlow(0.0)

    private val _state = MutableStateFlow(CameraState.off)
    /** The camera state as the screen observes it. */
    val stateFlow: StateFlow<CameraState> get() = _state
    /** A starting camera's first frame makes it live; one shut down meanwhile stays off. */
    fun goLive() { _state.compareAndSet(CameraState.starting, CameraState.live) }
    /** The last frame needed a person mask (maskMissingFlow) or faces (facesMissingFlow) and that analysis could not run here. */
    @JvmField val maskMissingFlow = MutableStateFlow(false)
    @JvmField val facesMissingFlow = MutableStateFlow(false)
    private val _overlays = MutableStateFlow<List<OverlaySpec>>(emptyList())
    private val _settingsVisible = MutableStateFlow(false)
    private val _shareVisible = MutableStateFlow(false)
    private val _resultBitmaps = MutableStateFlow<List<PhotoResult>?>(null)
    private val _gallery = MutableStateFlow<List<Any>>(emptyList())
    @JvmField val countdownFlow = MutableStateFlow<Int?>(null)
    private val _flash = MutableStateFlow(false)
    /** Whether the flash is on; the booth's panel lights up while it is. */
    val flashFlow: StateFlow<Boolean> get() = _flash
    /** The last live frame, baked as a shot would be; the booth's panel shows it. */
    @JvmField val liveFrame = MutableStateFlow<FrameResult?>(null)
    @JvmField val progressFlow = MutableStateFlow<ProgressState?>(null)
    private val _preview = MutableStateFlow<Bitmap?>(null)
    /** The strip's printed rows: the results' rows in shot order. */
    val rows = MutableStateFlow<List<RowBits>>(emptyList())
    /**
     * `flashEmitter` is called on each real flash change; `countdownEmitter` gets false on every
     * countdown tick and true right after a frame is captured.
     */
    var flashEmitter: (Boolean) -> Unit = {}
    var countdownEmitter: (Boolean) -> Unit = {}

    var running = false

    var frames: ArrayList<Background?> = defaultEffects()
    var overlays: ArrayList<PatternStyle> = PatternRenderer.shuffledStyles(null)

    /**
     * `init` follows `frames` and `overlays`, so both are initialized before the first
     * `publishSettings` hands the saved config to the processor.
     */
    init {
        publishSettings()
    }

    /**
     * Polls every 50 ms for up to 15 seconds and returns true only on live; starting keeps polling
     * while `running`, and any other state gives false at once.
     */
    suspend fun waitForLive(): Boolean {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            when (_state.value) {
                CameraState.live -> return true
                CameraState.starting -> if (!running) return false
                else -> return false
            }
            delay(50)
        }
        return false
    }

    /**
     * Skipping unchanged values means the repeated `setFlashEnabled(false)` calls in `runCapture`
     * do not fire the emitter again.
     */
    fun setFlashEnabled(enabled: Boolean) {
        if (_flash.value == enabled) return
        _flash.value = enabled
        flashEmitter(enabled)
    }

    fun getBackground(): Background {
        return backgroundFlow.value
    }

    fun getState(): CameraState {
        return _state.value
    }

    fun buildSettings(): ProcessorConfig {
        return ProcessorConfig(
            dither = ditherFlow.value,
            brightness = brightnessFlow.value,
            contrast = contrastFlow.value,
            background = getBackground(),
            pattern = PatternOption.all[patternFlow.value],
            style = hatFlow.value,
            words = wordsFlow.value,
        )
    }

    fun getResults(): List<PhotoResult>? {
        return _resultBitmaps.value
    }

    // A capture may start while no capture is in progress and the camera is live,
    // or the camera is off and finished results are shown.
    fun canCapture(): Boolean {
        // `&&` binds tighter than `||`, so "off with results" is one alternative and "live" the
        // other, both requiring no progress.
        return progressFlow.value == null &&
            (getState() == CameraState.live || getState() == CameraState.off && getResults() != null)
    }

    /**
     * Publishing first makes the processor hold the new config before the relaunched session
     * starts.
     */
    fun applySettings() {
        publishSettings()
        launchSession()
    }

    fun setState(state: CameraState) {
        _state.value = state
    }

    fun setCountdown(n: Int?) {
        countdownFlow.value = n
    }

    fun setProgressState(progress: ProgressState?) {
        progressFlow.value = progress
    }

    fun publishSettings() {
        frameProcessor.apply(
            config = buildSettings(),
            shotIndex = shotIndex,
            frames = frames,
            overlays = overlays,
        )
    }

    /**
     * The earlier job is cancelled so only one `open` runs, and the locals fix the references in
     * use now, even if `runCapture` later reassigns `frames` or `overlays`.
     */
    fun launchSession() {
        captureJob?.cancel()
        val results = getResults()
        val settings = buildSettings()
        val frames = frames
        val overlays = overlays
        captureJob = scope.launch {
            frameProcessor.open(
                results = results,
                config = settings,
                frames = frames,
                overlays = overlays,
            )
        }
    }

    fun refreshCamera(force: Boolean) {
        // The camera is wanted only while running and no results are shown; otherwise a starting
        // or live camera is shut down.
        val want = running && getResults() == null
        if (!want) {
            when (_state.value) {
                CameraState.starting, CameraState.live -> {
                    frameProcessor.shutdown()
                    setState(CameraState.off)
                }
                else -> {}
            }
            return
        }
        // From off it always proceeds; live or starting need nothing; missing or notAllowed retry
        // only when `force` is set.
        when (_state.value) {
            CameraState.off -> {}
            CameraState.live, CameraState.starting -> return
            else -> if (!force) return
        }
        setState(CameraState.starting)

        val bitmap = _preview.value
        // With a preview bitmap and no usable front camera or permission, the bitmap is staged
        // instead and the state stays starting.
        if (bitmap != null) {
            val needsCamera = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT) &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            if (!needsCamera) {
                frameProcessor.stage(bitmap)
                return
            }
        }

        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
            setState(CameraState.missing)
            return
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            setState(CameraState.notAllowed)
            return
        }
        // Without a chosen `CameraFacing` the state drops back to off.
        val facing = camera
        if (facing == null) {
            setState(CameraState.off)
            return
        }
        frameProcessor.prepare()
        frameProcessor.open(facing)
    }

    /**
     * Does nothing unless `canCapture` allows it; a strip takes 3 shots, otherwise 1.
     */
    suspend fun runCapture(photoStrip: Boolean) {
        if (!canCapture()) return
        _photoStrip.value = photoStrip
        prefs.edit().putBoolean("booth.strip", photoStrip).apply()
        val shots = if (photoStrip) 3 else 1
        setProgressState(ProgressState(0, shots))
        // Clearing results before `refreshCamera` makes the camera wanted again while running.
        _resultBitmaps.value = null
        rows.value = emptyList()
        launchSession()
        refreshCamera(false)
        try {
            // Returning here still runs the outer `finally`, which clears progress, countdown and
            // flash.
            if (!waitForLive()) return
            frames = defaultEffects()
            overlays = PatternRenderer.shuffledStyles(null)
            val baked = ArrayList<Deferred<PhotoResult>>()
            try {
                for (index in 0 until shots) {
                    setProgressState(ProgressState(index, shots))
                    shotIndex = index
                    publishSettings()
                    // Three 900 ms ticks give about 2.7 s per shot, and stopping during any tick
                    // ends the capture.
                    for (n in listOf(3, 2, 1)) {
                        setCountdown(n)
                        countdownEmitter(false)
                        delay(900)
                        if (!running) return
                    }
                    setCountdown(null)
                    // The flash is on 200 ms before the grab and stays on 180 ms after it.
                    setFlashEnabled(true)
                    delay(200)
                    val frame = frameProcessor.captureShot()
                    countdownEmitter(true)
                    delay(180)
                    setFlashEnabled(false)
                    if (frame == null || !running) return
                    // Shots are processed in the background while the next countdown runs.
                    baked.add(scope.async(Dispatchers.Default) { frameProcessor.bakeShot(frame, index) })
                }
            } finally {
                // On any exit the processor is set back to shot 0.
                shotIndex = 0
                publishSettings()
            }
            // Awaiting in list order keeps results in shot order, so a strip yields three results
            // by index; with results set, `refreshCamera` then shuts the camera down.
            _resultBitmaps.value = baked.map { it.await() }
            rows.value = getResults().orEmpty().flatMap { it.rows }
            launchSession()
            refreshCamera(false)
        } finally {
            setProgressState(null)
            setCountdown(null)
            setFlashEnabled(false)
        }
    }

}
