/*
 * Bundles several unrelated jobs into one class, and its byte kind changes only toString and
 * currentTime. It acts as an instance factory, builds font families and typefaces from font
 * requests, picks a quality level for an output size from a size table, builds a per-priority
 * scheduler configuration, and calls a remote template service over JSON. For fonts,
 * createTypeface calls createFontFamily once per request array, then picks the family's style
 * through findClosestFont, which ranks fonts with styleDistance. For templates, every call goes
 * through request, and fetchTemplates or fetchTemplate parse the text it returns. The companion
 * holds two shared, mutable, nullable instance slots.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily
import android.graphics.fonts.FontStyle
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.core.impl.StreamUseCase
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.SurfaceConfig.ConfigSize
import androidx.camera.core.impl.SurfaceConfig.ConfigSource
import androidx.camera.core.impl.SurfaceConfig.ConfigType
import androidx.camera.core.impl.SurfaceSizeDefinition
import androidx.camera.core.impl.UseCaseConfigFactory.CaptureType
import androidx.camera.core.internal.CameraUseCaseAdapter
import androidx.camera.core.internal.utils.SizeUtil
import androidx.camera.core.streamsharing.StreamSharing
import androidx.core.graphics.TypefaceCompat
import androidx.core.provider.FontsContractCompat.FontInfo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.ConfigValue
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag
import com.google.android.datatransport.runtime.time.Clock
import java.io.IOException
import java.util.Arrays
import java.util.Base64
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.function.Supplier
import kotlin.math.abs
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * A class whose behaviour [kind] picks: loading font families, choosing a quality level by size,
 * building a scheduler configuration, and making requests to the template service.
 */
open class TemplateFontLoader(@JvmField val kind: Byte) : Factory,
    Clock,
    Supplier<Any?> {

    /**
     * Ignores the bundle and always uses kind 14.
     */
    constructor(bundle: Bundle) : this(14)

    override fun <T : ViewModel> create(
        modelClass: Class<T>
    ): T {
        return JvmViewModelProviders.create(modelClass)
    }

    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        creationContext: CreationExtras
    ): T {
        // Drops the creation context and delegates to create(modelClass), so a subclass that
        // overrides only that also changes this path.
        return create(modelClass)
    }

    final override fun <T : ViewModel> create(key: KClass<T>, creationContext: CreationExtras): T {
        // Final entry point: takes the type out of the key and sends it through the overridable
        // context-aware factory.
        return create(
            key.java,
            creationContext
        )
    }

    companion object {
        @JvmField
        var instance: TemplateFontLoader? = null

        @JvmField
        var fallbackInstance: TemplateFontLoader? = null

        /**
         * Shorthand for [buildResult] with the default [StreamUseCase].
         */
        @JvmStatic
        fun buildDefaultResult(
            priority: ConfigType,
            quality: ConfigSize
        ) = buildResult(priority, quality, StreamUseCase.DEFAULT)

        /**
         * Builds a surface configuration through [SurfaceConfig.create].
         *
         * @param priority the result's priority.
         * @param quality the result's quality level.
         * @param fallback the result's fallback.
         */
        @JvmStatic
        fun buildResult(
            priority: ConfigType,
            quality: ConfigSize,
            fallback: StreamUseCase
        ) = SurfaceConfig.create(priority, quality, fallback)

        /**
         * Picks the quality level for the given format from the size and the size table.
         */
        @JvmStatic
        fun selectQuality(
            imageFormat: Int,
            size: Size,
            sizeTable: SurfaceSizeDefinition,
            sizeMode: Int,
            combinationTable: ConfigSource?,
            fallback: StreamUseCase,
        ): SurfaceConfig {
            val maxSizes = sizeTable.maxSizes
            // Formats missing from the priority map default to PRIV.
            val priority: SurfaceConfig.ConfigType = SurfaceConfig.getConfigType(imageFormat)
            // Stays NOT_SUPPORT when no branch below matches, for example when the size is larger
            // than every threshold that applies.
            var quality: ConfigSize = ConfigSize.NOT_SUPPORT

            // Comparisons use pixel area, not width and height separately, so 1920x1080 and
            // 1080x1920 rank the same.
            val sizeLength = size.width * size.height

            if (sizeMode == 1) {
                // Mode 1 checks only two tiers, and the !! throws if the format has no entry for
                // that tier. If the format's 720p entry is 1280x720, then a 1280x720 output
                // (921,600 px) is not larger than that area and gets S720P_16_9.
                if (sizeLength <= SizeUtil.area(sizeTable.size720p[imageFormat]!!))
                    quality = ConfigSize.S720P_16_9
                else if (sizeLength <= SizeUtil.area(sizeTable.size1440p[imageFormat]!!))
                    quality = ConfigSize.S1440P_4_3
            } else {
                // Identity check against the shared table. On this path a size must equal a
                // quality's size exactly; fitting under it is not enough.
                if (combinationTable === ConfigSource.FEATURE_COMBINATION_TABLE) {
                    val sizeMax = maxSizes[imageFormat]
                    for (q in ConfigSize.values()) {
                        if (size == q.size) {
                            quality = q
                            break
                        }
                    }

                    // MAXIMUM is used only when no listed quality matched and the size equals the
                    // format's maximum size exactly.
                    if (quality == ConfigSize.NOT_SUPPORT && size == sizeMax)
                        quality = ConfigSize.MAXIMUM
                } else {
                    // Tiers are tried from smallest to largest, so the first area threshold that
                    // the size fits under wins.
                    if (sizeLength <= (sizeTable.vgaSize.let { it.width * it.height }))
                        quality = ConfigSize.VGA
                    else if (sizeLength <= (sizeTable.previewSize.let { it.width * it.height }))
                        quality = ConfigSize.PREVIEW
                    else if (sizeLength <= (sizeTable.recordSize.let { it.width * it.height }))
                        quality = ConfigSize.RECORD
                    else {
                        val sizeMax = maxSizes[imageFormat]
                        // ULTRA_MAXIMUM is tried when the area is larger than the format's maximum
                        // or when mode is 2. If no ultra size exists, or it is too small, the
                        // quality stays NOT_SUPPORT. When the format has no maximum size and mode
                        // is not 2, the result is MAXIMUM.
                        if (((sizeMax != null) && (sizeLength > (sizeMax.height * sizeMax.width))) || (sizeMode == 2)) {
                            // Beyond MAXIMUM, or in mode 2, ULTRA_MAXIMUM is tried
                            val ultraMaxSize = sizeTable.ultraMaxSizes[imageFormat]
                            if ((ultraMaxSize != null) && (sizeLength <= (ultraMaxSize.height * ultraMaxSize.width)))
                                quality = ConfigSize.ULTRA_MAXIMUM
                        } else
                            quality = ConfigSize.MAXIMUM
                    }
                }
            }

            return buildResult(priority, quality, fallback)
        }

        @JvmStatic
        fun mapUseCase(useCase: UseCase): CaptureType =
            when {
                // Checks run in order and the first match wins. Video capture is found through a
                // helper rather than a type test.
                useCase is Preview -> CaptureType.PREVIEW
                useCase is ImageCapture -> CaptureType.IMAGE_CAPTURE
                useCase is ImageAnalysis -> CaptureType.IMAGE_ANALYSIS
                CameraUseCaseAdapter.isVideoCapture(useCase) -> CaptureType.VIDEO_CAPTURE
                useCase is StreamSharing -> CaptureType.STREAM_SHARING
                else -> CaptureType.UNDEFINED
            }

        @JvmStatic
        fun createFontFamily(
            fontInfos: Array<FontInfo>,
            resolver: ContentResolver
        ): FontFamily? {
            // Created from the first font that loads, because a FontFamily.Builder needs an
            // initial font. It stays null if no font loads.
            var familyBuilder: FontFamily.Builder? = null
            for (fontInfo in fontInfos) {
                // A systemfont URI names an installed family in its authority. Any other URI is
                // opened through the content resolver.
                val font: Font? = if (fontInfo.uri.scheme == "systemfont") {
                    val typefaceName = getSystemFontFamilyName(fontInfo.uri)
                    if (typefaceName != null) {
                        var systemTypeface: Typeface? = Typeface.create(typefaceName, Typeface.NORMAL)
                        val defaultTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                        // A typeface equal to the default one means the system has no such font
                        if (systemTypeface == null || systemTypeface == defaultTypeface) {
                            systemTypeface = null
                        }
                        if (systemTypeface != null) {
                            val systemFont = TypefaceCompat.extractFont(systemTypeface)
                            // Variation settings require building a copy of the font. With no
                            // settings, or when extraction returned null, systemFont is used as it
                            // is, and it may be null.
                            if (systemFont != null && !TextUtils.isEmpty(fontInfo.variationSettings)) {
                                try {
                                    Font.Builder(systemFont)
                                        .setFontVariationSettings(fontInfo.variationSettings)
                                        .build()
                                } catch (e: IOException) {
                                    Log.e(
                                        "TypefaceCompatApi31Impl",
                                        "Failed to clone Font instance. Fall back to provider font."
                                    )
                                    // If building the copy fails, this request adds no font at
                                    // all; the font without variations is not used instead.
                                    null
                                }
                            } else {
                                systemFont
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    try {
                        // use closes the descriptor after the font is built, and a null descriptor
                        // gives a null font. Weight, slant and TTC index come from the request.
                        resolver.openFileDescriptor(fontInfo.uri, "r", null)?.use { pfd ->
                            Font.Builder(pfd)
                                .setWeight(fontInfo.weight)
                                .setSlant(if (fontInfo.italic) FontStyle.FONT_SLANT_ITALIC else FontStyle.FONT_SLANT_UPRIGHT)
                                .setTtcIndex(fontInfo.ttcIndex)
                                .also {
                                    if (!TextUtils.isEmpty(fontInfo.variationSettings)) {
                                        it.setFontVariationSettings(fontInfo.variationSettings)
                                    }
                                }.build()
                        }
                    } catch (e: IOException) {
                        // The error is logged and skipped, so the remaining requests can still add
                        // fonts.
                        Log.w("TypefaceCompatApi29Impl", "Font load failed", e)
                        null
                    }
                }
                if (font != null) {
                    if (familyBuilder == null) {
                        familyBuilder = FontFamily.Builder(font)
                    } else {
                        familyBuilder.addFont(font)
                    }
                }
            }
            // Null when no request produced a font.
            return familyBuilder?.build()
        }

        private fun getSystemFontFamilyName(uri: Uri): String? {
            return if (uri.scheme == "systemfont") {
                uri.authority
            } else {
                null
            }
        }

        @JvmStatic
        fun findClosestFont(fontFamily: FontFamily): Font {
            val defaultFontStyle = FontStyle(FontStyle.FONT_WEIGHT_NORMAL, FontStyle.FONT_SLANT_UPRIGHT)
            // Folds over indices 1 until size and keeps the current best unless a later font is
            // strictly closer to normal upright, so on a tie the earlier font wins. Example: a 700
            // upright font has distance 3 and a 400 italic font has distance 2, so the italic one
            // is picked.
            return (1..<fontFamily.size).fold(fontFamily.getFont(0)) { currentBest, index ->
                currentBest.takeIf {
                    styleDistance(defaultFontStyle, it.style) <=
                        styleDistance(defaultFontStyle, fontFamily.getFont(index).style)
                } ?: fontFamily.getFont(index)
            }
        }

        @JvmStatic
        fun styleDistance(style1: FontStyle, style2: FontStyle): Int {
            // Integer division truncates, so weights 400 and 450 have distance 0. A slant mismatch
            // costs as much as 200 weight units.
            val weightDistance = abs(style1.weight - style2.weight) / 100
            val slantPenalty = if (style1.slant == style2.slant) 0 else 2
            return weightDistance + slantPenalty
        }
    }

    /**
     * Only kinds 5, 6 and 7 have their own text; every other kind uses the inherited
     * representation.
     */
    final override fun toString(): String = when (this.kind) {
        5.toByte() -> "SharingStarted.Eagerly"
        6.toByte() -> "SharingStarted.Lazily"
        7.toByte() -> "ReusedSlotId"
        else -> super.toString()
    }

    final override fun get(): Any? {
        // The scheduler's clock is a new instance of kind 25, so its currentTime returns
        // wall-clock milliseconds.
        val clock = TemplateFontLoader(25.toByte())
        val map = HashMap<Priority, ConfigValue>()
        val noFlags: Set<Flag>? = Collections.emptySet()
        if (noFlags == null) {
            throw NullPointerException("Null flags")
        }
        // DEFAULT gets 30,000 ms and 86,400,000 ms (24*60*60*1000, one day) with no flags. HIGHEST
        // gets 1,000 ms and the same one-day value.
        map[Priority.DEFAULT] = ConfigValue(30_000L, 24 * 60 * 60 * 1000L, noFlags)
        map[Priority.HIGHEST] = ConfigValue(1_000L, 24 * 60 * 60 * 1000L, noFlags)
        val idleFlags: Set<Flag>? = Collections.unmodifiableSet(
            HashSet(Arrays.asList(Flag.NETWORK_UNMETERED, Flag.DEVICE_IDLE))
        )
        if (idleFlags == null) {
            throw NullPointerException("Null flags")
        }
        // VERY_LOW uses one day for both values and carries the unmetered-network and device-idle
        // flags.
        map[Priority.VERY_LOW] = ConfigValue(24 * 60 * 60 * 1000L, 24 * 60 * 60 * 1000L, idleFlags)
        // Every Priority constant needs an entry. The key count is compared with the enum size,
        // so a new constant without a config here throws an IllegalStateException.
        if (map.keys.size >= Priority.values().size) {
            return SchedulerConfig.create(clock, map)
        }
        throw IllegalStateException("Not all priorities have been configured")
    }

    /**
     * The first request array defines the primary family. If it yields no fonts, the call returns
     * null and the other arrays are not tried.
     */
    fun createTypeface(context: Context, fontInfos: List<Array<FontInfo>>): Typeface? {
        val resolver = context.contentResolver
        return try {
            val family = createFontFamily(fontInfos[0], resolver) ?: return null
            val typefaceBuilder = Typeface.CustomFallbackBuilder(family)
            // Later arrays are added as custom fallbacks in list order, and arrays that load
            // nothing are skipped.
            for (i in 1..<fontInfos.size) {
                val fallbackFamily = createFontFamily(fontInfos[i], resolver)
                if (fallbackFamily != null) {
                    typefaceBuilder.addCustomFallback(fallbackFamily)
                }
            }
            // The style is taken from the family's font closest to normal upright. Any exception,
            // including an empty list at index 0, is logged and gives null.
            typefaceBuilder.setStyle(findClosestFont(family).style).build()
        } catch (e: Exception) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e)
            null
        }
    }

    /**
     * Kind 18 uses time since boot, which clock changes do not affect. Every other kind uses
     * wall-clock epoch milliseconds.
     */
    override fun getTime(): Long = when (kind) {
        18.toByte() -> SystemClock.elapsedRealtime()
        else -> System.currentTimeMillis()
    }

    suspend fun fetchTemplates(): Pair<TemplateCatalog, String> {
        // No body, so this is a GET. Returns the parsed catalog together with the raw response
        // text.
        val body = request("https://www.snipkit.example/api/templates", null)
        val catalog = PrintJobCodec.parseTemplates(body)
        return Pair(catalog, body)
    }

    suspend fun fetchTemplate(
        id: String,
        values: Map<String, JsonElement>,
        seed: Long,
        today: String,
        rows: Int,
    ): TemplateInfo {
        // LinkedHashMap keeps insertion order, so the request body lists values, seed, today and
        // rows in that order.
        val fields = LinkedHashMap<String, JsonElement>()
        fields["values"] = JsonObject(values)
        fields["seed"] = JsonPrimitive(seed)
        fields["today"] = JsonPrimitive(today)
        fields["rows"] = JsonPrimitive(rows)
        val body = JsonObject(fields)

        // A non-null body makes request send a POST. The id is appended to the path unchanged.
        val json = (
            Json.parseToJsonElement(request("https://www.snipkit.example/api/templates/" + id, body.toString()))
        ).jsonObject
        val name = JsonFields.getJsonElementString(json, "name")
        val note = JsonFields.getJsonString(json, "note")
        val templateValues = JsonFields.getJsonObjectMap(json, "values")
        // A missing limits or choices field gives an empty map. When present, each limits entry is
        // read as an int, and each choices entry as an array of objects with value and label.
        val limits = json["limits"]?.let { node ->
            node.jsonObject.mapValues { entry ->
                entry.value.jsonPrimitive.int
            }
        } ?: emptyMap()
        val choices = json["choices"]?.let { node ->
            node.jsonObject.mapValues { entry ->
                entry.value.jsonArray.map { item ->
                    val option = item.jsonObject
                    ChoiceOption(
                        JsonFields.getJsonElementString(option, "value"),
                        JsonFields.getJsonElementString(option, "label")
                    )
                }
            }
        } ?: emptyMap()
        json.getValue("height")
        // The png field is standard Base64, and malformed input makes the decoder throw
        // IllegalArgumentException.
        val png = Base64.getDecoder().decode(JsonFields.getJsonElementString(json, "png"))
        return TemplateInfo(name, note, templateValues, limits, choices, png)
    }

    /**
     * POSTs when there is a body and GETs otherwise; a non-2xx answer throws an exception carrying
     * the server's "error" field, if any.
     */
    suspend fun request(url: String, body: String?): String {
        val method = if (body == null) "GET" else "POST"
        val response = try {
            // A network failure is replaced by a HubException with a message for the user, and the
            // original exception is not attached.
            withContext(Dispatchers.IO) { HttpClient.request(url, method, body?.encodeToByteArray(), "application/json") }
        } catch (e: NetworkException) {
            throw HubException("Couldn't reach the Snipkit hub, which draws the templates. Are you online?")
        }
        val status = response.status
        // Only statuses 200 through 299 count as success, because the upper bound is exclusive.
        val ok = status in 200..<300
        val bytes = response.body
        if (!ok) {
            // Any failure while reading the error body is swallowed, so a body that is not JSON
            // falls back to the generic message.
            val error = runCatching {
                JsonFields.getJsonString(
                    Json.parseToJsonElement(String(bytes, Charsets.UTF_8)).jsonObject,
                    "error"
                )
            }.getOrNull()
            throw HubException(error ?: "The Snipkit hub couldn't draw it just now. Try again in a moment.")
        }
        // The body is decoded as UTF-8 whatever charset the response declares.
        return String(bytes, Charsets.UTF_8)
    }
}
