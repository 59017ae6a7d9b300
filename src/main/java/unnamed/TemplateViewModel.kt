/*
 * Keeps a template catalog, the chosen template's field values and seed, and the drawing decoded
 * from the hub's reply. The catalog starts from a cached file, and reloadTemplates replaces it and
 * writes the raw response back to that file. Selecting a template or saving a value stores the
 * change in preferences and calls scheduleLoad. scheduleLoad replaces the previous job with one
 * that waits and then runs loadTemplate. Values and seeds live in two maps that writeTemplateState
 * rewrites in full after every change.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import java.io.File
import java.time.LocalDate
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

class TemplateViewModel(context: Context, val scope: CoroutineScope) {
    val templatesState = mutableStateOf(null as TemplateCatalog?)
    val selectedDrawing = mutableStateOf(null as TemplateInfo?)
    val drawingItems = mutableStateOf(emptyList<Any?>())
    val isLoading = mutableStateOf(false)
    val isRefreshing = mutableStateOf(false)
    val errorState = mutableStateOf(null as String?)
    /**
     * Incremented whenever stored field values change, both on a local edit and when a load
     * returns the hub's values.
     */
    val revision = mutableStateOf(0)

    val repository = TemplateFontLoader(13.toByte())
    val preferences: SharedPreferences = context.getSharedPreferences("tinyrip", Context.MODE_PRIVATE)
    val templatesFile = File(context.filesDir, "templates.json")
    /**
     * Both maps are read once at construction, and either one falls back to an empty map if its
     * key is missing or unreadable.
     */
    val templateValues = preferences.readTemplateValues()
    val templateSeeds = preferences.readTemplateSeeds()
    val selectedName = mutableStateOf(preferences.getString("template", "") ?: "")
    /**
     * Sent with every template fetch; changes take effect on the next load.
     */
    var sizeLimit: Int = 8_000
    /**
     * The job from the last scheduleLoad call, so that a new call can supersede it.
     */
    var activeJob: Job? = null

    init {
        // Start from the catalog cached on disk, if any.
        templatesState.value = runCatching { PrintJobCodec.parseTemplates(templatesFile.readText()) }.getOrNull()
    }

    fun selectTemplate(name: String) {
        // Choosing the current name again does nothing, so it triggers no reload.
        if (name == selectedName.value) return
        selectedName.value = name
        preferences.edit().putString("template", name).apply()
        // The old drawing is cleared so that the previous template's drawing is not shown while
        // the new one loads.
        selectedDrawing.value = null
        drawingItems.value = emptyList()
        scheduleLoad(0)
    }

    suspend fun loadTemplate(template: TemplateSource) {
        setLoading(true)
        try {
            val loaded = repository.fetchTemplate(
                template.id,
                templateValues[template.id].orEmpty(),
                getSeed(template),
                LocalDate.now().toString(),
                sizeLimit,
            )

            // The selection may have changed while the request was running.
            if (template.id != findSelectedTemplate()?.id) return
            // A drawing that can't be decoded becomes a HubException, which the catch below
            // turns into errorState; nothing from that reply is stored.
            val drawing = DrawingCodec.decode(loaded.drawing)
                ?: throw HubException("The hub's drawing couldn't be read.")
            // The hub's values replace this template's stored map, so keys missing from the reply
            // are dropped.
            templateValues[template.id] = loaded.values.toMutableMap()
            revision.value = revision.value + 1
            writeTemplateState()
            selectedDrawing.value = loaded
            drawingItems.value = drawing
            errorState.value = null
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a superseded load stops without setting errorState; the
            // finally block still runs.
            throw e
        } catch (e: HubException) {
            // Only HubException is shown to the user; other exceptions propagate to the
            // caller.
            errorState.value = e.message
        } finally {
            setLoading(false)
        }
    }

    /**
     * Falls back to the first visible template when the stored name is not among them, for example
     * after a refresh removed it.
     */
    fun findSelectedTemplate(): TemplateSource? = getVisibleTemplates()
        .firstOrNull { it.id == selectedName.value }
        ?: getVisibleTemplates().firstOrNull()

    /**
     * Hides every template with at least one field whose kind is UnsupportedFieldKind; a null
     * catalog yields an empty list.
     */
    fun getVisibleTemplates(): List<TemplateSource> = templatesState.value
        ?.templates
        .orEmpty()
        .filterNot { template -> template.fields.any { it.kind is UnsupportedFieldKind } }

    // Cancels any pending load and loads the selected template after the given delay.
    fun scheduleLoad(delayMillis: Long) {
        activeJob?.cancel(null)
        // With no visible template, no new job is started.
        val template = findSelectedTemplate() ?: return
        activeJob = scope.launch {
            // Because each call replaces the job, saveValue's 250 ms delay restarts on every edit,
            // so only the last of several quick edits loads.
            delay(delayMillis)
            loadTemplate(template)
        }
    }

    fun getSeed(template: TemplateSource): Long {
        val key = template.id
        var seed = templateSeeds[key]
        if (seed == null) {
            // Templates without seedOptions always get seed 1. The first seed is written to
            // preferences at once, so later calls return the same one.
            seed = if (template.seedOptions == null) 1L else Random.nextLong()
            templateSeeds[key] = seed
            writeTemplateState()
        }
        return seed
    }

    fun saveValue(value: JsonPrimitive, field: TemplateField) {
        val template = findSelectedTemplate() ?: return
        // This comparison uses the template default when nothing is stored, so setting a field to
        // its default stores nothing and starts no load.
        if (getStoredValue(field) == value) return

        templateValues.getOrPut(template.id) { mutableMapOf() }[field.key] = value
        revision.value = revision.value + 1
        writeTemplateState()
        scheduleLoad(250)
    }

    fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }

    suspend fun reloadTemplates() {
        // The refreshing flag is set only when no catalog exists yet.
        isRefreshing.value = templatesState.value == null
        try {
            val (catalog, raw) = repository.fetchTemplates()
            templatesState.value = catalog
            // A failed write is ignored; the catalog in memory is still replaced.
            runCatching { templatesFile.writeText(raw) }
            errorState.value = null
        } catch (e: HubException) {
            errorState.value = e.message
        } finally {
            isRefreshing.value = false
        }

        // Runs even if the fetch failed. If the fallback chose a different template, that template
        // is adopted and persisted; otherwise the current one reloads.
        val template = findSelectedTemplate()
        if (template != null && template.id != selectedName.value) {
            selectTemplate(template.id)
        } else {
            scheduleLoad(0)
        }
    }

    private fun SharedPreferences.readTemplateValues(): MutableMap<String, MutableMap<String, JsonPrimitive>> =
        runCatching {
            // Any failure, including a missing key through !!, makes runCatching return an empty
            // map.
            val values = Json.parseToJsonElement(getString("templateValues", null)!!).jsonObject
            LinkedHashMap<String, MutableMap<String, JsonPrimitive>>(
                values.mapValues { (_, value) ->
                    LinkedHashMap(value.jsonObject.mapValues { (_, field) -> field.jsonPrimitive })
                },
            )
        }.getOrDefault(LinkedHashMap())

    private fun SharedPreferences.readTemplateSeeds(): MutableMap<String, Long> =
        runCatching {
            val seeds = Json.parseToJsonElement(getString("templateSeeds", null)!!).jsonObject
            LinkedHashMap<String, Long>(
                seeds.mapValues { (_, value) ->
                    val primitive = value.jsonPrimitive
                    // A single bad entry makes runCatching empty the whole seeds map.
                    primitive.long
                },
            )
        }.getOrDefault(LinkedHashMap())

    fun getStoredValue(field: TemplateField): JsonPrimitive? {
        val key = field.key
        val template = findSelectedTemplate() ?: return null
        // A stored value wins over the template's default; the result is null when neither has the
        // key.
        return templateValues[template.id]?.get(key) ?: template.defaults[key]
    }

    fun writeTemplateState() {
        val values = JsonObject(templateValues.mapValues { (_, fields) -> JsonObject(fields) })
        val editor = preferences.edit().putString("templateValues", values.toString())
        editor
            .putString(
                "templateSeeds",
                JsonObject(templateSeeds.mapValues { (_, seed) -> JsonPrimitive(seed) }).toString(),
            )
            .apply()
    }
}
