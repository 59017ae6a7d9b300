package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import kotlin.reflect.KProperty

/** A property kept in shared preferences under key; reads are state, so a change recomposes. */
class PrefDelegate<T>(
    val prefs: SharedPreferences,
    val key: String,
    initial: T,
    val write: (SharedPreferences.Editor, String, T) -> Unit,
) {
    val state = mutableStateOf(initial)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = state.value

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        state.value = value
        prefs.edit().also { write(it, key, value) }.apply()
    }
}

fun booleanPref(prefs: SharedPreferences, key: String, default: Boolean) =
    PrefDelegate(prefs, key, prefs.getBoolean(key, default)) { editor, k, value -> editor.putBoolean(k, value) }
