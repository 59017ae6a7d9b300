package unnamed

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * A property kept in shared preferences under key; reads are state, so a change recomposes. The
 * value lives in an AnimationStateHolder built for its preference layout (a mutable state, the
 * preferences, the key and the writer); this class only gives it the property's type.
 */
class PrefDelegate<T>(
    val prefs: SharedPreferences,
    val key: String,
    initial: T,
    val write: (SharedPreferences.Editor, String, T) -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    val holder = AnimationStateHolder(prefs, key, initial, PreferenceWriter { editor, k, value -> write(editor, k, value as T) })

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = holder.readValue(property) as T

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        holder.writeValue(property, value)
    }
}

fun booleanPref(prefs: SharedPreferences, key: String, default: Boolean) =
    PrefDelegate(prefs, key, prefs.getBoolean(key, default)) { editor, k, value -> editor.putBoolean(k, value) }
